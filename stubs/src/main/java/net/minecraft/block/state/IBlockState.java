/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Declares only three of the game's block-state methods.
 */
public interface IBlockState {
    Block func_177230_c();

    EnumBlockRenderType func_185901_i();

    IBlockState func_185899_b(IBlockAccess blockAccess, BlockPos pos);
}
