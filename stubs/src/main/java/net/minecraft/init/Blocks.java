/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150335_W = new Block().setRegistryName("tnt");
    public static final Block field_192443_dR = new Block().setRegistryName("concrete");
}
