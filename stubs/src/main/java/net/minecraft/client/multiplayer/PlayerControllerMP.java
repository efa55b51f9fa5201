/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {
    public float func_78757_d() {
        return 4.5F;
    }
}
