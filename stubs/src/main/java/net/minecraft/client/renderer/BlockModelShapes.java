/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockModelShapes {
    private final IBakedModel model = new IBakedModel() {
    };

    /**
     * One empty model for all.
     */
    public IBakedModel func_178125_b(IBlockState state) {
        return model;
    }
}
