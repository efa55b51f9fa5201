/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.item;

import net.minecraft.block.Block;

/** A stack of one block; its display name is the block's name unless one is set. */
public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Block) null);
    private final Block block;
    private String displayName;

    public ItemStack(Block blockIn) {
        this.block = blockIn;
    }

    public boolean func_190926_b() {
        return block == null;
    }

    public ItemStack func_151001_c(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String func_82833_r() {
        return displayName != null ? displayName : block.getRegistryName().func_110623_a();
    }
}
