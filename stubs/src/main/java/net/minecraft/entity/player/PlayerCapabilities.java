/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75100_b;
    public boolean field_75101_c;
}
