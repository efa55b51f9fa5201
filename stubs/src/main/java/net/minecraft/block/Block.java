/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A block with one state; the id is its registration order. */
public class Block {
    private static int nextId;
    /**
     * Ids here count up from 0 in construction order; the game takes them from the block registry.
     */
    private final int id = nextId++;
    private ResourceLocation registryName;
    private final IBlockState defaultState = new IBlockState() {
        @Override
        public Block func_177230_c() {
            return Block.this;
        }

        @Override
        public EnumBlockRenderType func_185901_i() {
            return Block.this.func_149645_b(this);
        }

        @Override
        public IBlockState func_185899_b(IBlockAccess blockAccess, BlockPos pos) {
            return this;
        }
    };

    public static int func_149682_b(Block blockIn) {
        return blockIn.id;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state;
    }

    public final Block setRegistryName(String name) {
        registryName = new ResourceLocation(name);
        return this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
