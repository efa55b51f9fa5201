/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockRendererDispatcher {
    private final BlockModelShapes field_175028_a;
    private final BlockModelRenderer field_175027_c = new BlockModelRenderer();

    public BlockRendererDispatcher(BlockModelShapes blockModelShapesIn, BlockColors blockColorsIn) {
        this.field_175028_a = blockModelShapesIn;
    }

    public BlockModelShapes func_175023_a() {
        return field_175028_a;
    }

    public BlockModelRenderer func_175019_b() {
        return field_175027_c;
    }

    public IBakedModel func_184389_a(IBlockState state) {
        return field_175028_a.func_178125_b(state);
    }

    public boolean func_175018_a(IBlockState state, BlockPos pos, IBlockAccess blockAccess, BufferBuilder bufferBuilderIn) {
        // Draws nothing, returns false; the game renders by block type and reports drawing.
        return false;
    }
}
