/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.world;

public interface IBlockAccess {
    WorldType func_175624_G();
}
