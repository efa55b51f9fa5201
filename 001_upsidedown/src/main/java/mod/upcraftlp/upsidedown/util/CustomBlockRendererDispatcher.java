/*
 * Replaces the block renderer with one that can tint non-ore model blocks with half alpha while
 * xrayEnabled is set. init must run before construction, because it captures the game's current
 * dispatcher, whose block model shapes the constructor reuses along with the block colours.
 * func_175018_a resolves the actual state, renders MODEL blocks through the model renderer and
 * LIQUID blocks through the parent, and draws nothing for other types. Any failure is wrapped in a
 * crash report.
 */
package mod.upcraftlp.upsidedown.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.ReportedException;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.WorldType;

public class CustomBlockRendererDispatcher extends BlockRendererDispatcher {
    /**
     * Null until init runs, so constructing before that throws a NullPointerException.
     */
    private static BlockRendererDispatcher VANILLA_INSTANCE;

    public static boolean xrayEnabled = false;

    public CustomBlockRendererDispatcher() {
        super(VANILLA_INSTANCE.func_175023_a(), Minecraft.func_71410_x().func_184125_al());
    }

    public static void init() {
        VANILLA_INSTANCE = Minecraft.func_71410_x().func_175602_ab();
    }

    @Override
    public boolean func_175018_a(IBlockState state, BlockPos pos, IBlockAccess blockAccess, BufferBuilder bufferBuilderIn) {
        try {
            EnumBlockRenderType renderType = state.func_185901_i();
            if(renderType == EnumBlockRenderType.INVISIBLE) return false;
            if (blockAccess.func_175624_G() != WorldType.field_180272_g) { //not the debug world
                // An exception while resolving the actual state is ignored, and the block is drawn
                // with the state as it was given.
                try {
                    state = state.func_185899_b(blockAccess, pos); //resolve the actual state
                } catch(Exception ignored) {

                }
            }
            boolean result;
            switch(renderType) {
                case MODEL: {
                    IBakedModel model = this.func_184389_a(state);
                    state = state.func_177230_c().getExtendedState(state , blockAccess, pos);
                    // In xray mode, a block whose registry name lacks "ore" gets colour (1, 1, 1,
                    // 0.5) set on the buffer before its model is drawn. For example
                    // "minecraft:stone" is tinted, while a name containing "iron_ore" is drawn
                    // normally.
                    if(xrayEnabled && !state.func_177230_c().getRegistryName().toString().contains("ore")) {
                         //chuck in the color
                         bufferBuilderIn.func_181666_a(1, 1, 1, 0.5f);
                    }
                    return this.func_175019_b().func_178267_a(blockAccess, model, state, pos, bufferBuilderIn, false);
                }
                case ENTITYBLOCK_ANIMATED: {
                    result = false;
                    break;

                }
                case LIQUID: {

                    result = super.func_175018_a(state, pos, blockAccess, bufferBuilderIn);
                    break;
                } default:
                    return false;
            }
            return result;
        } catch(Throwable throwable) {
            CrashReport crashReport = CrashReport.func_85055_a(throwable, "Tesselating block in world");
            CrashReportCategory crashReportCategory = crashReport.func_85058_a("Block being tesselated");
            CrashReportCategory.func_180523_a(crashReportCategory, pos, state.func_177230_c(), state.func_177230_c().func_176201_c(state));
            throw new ReportedException(crashReport);
        }
    }


}
