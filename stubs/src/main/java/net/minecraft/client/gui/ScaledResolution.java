/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    public ScaledResolution(Minecraft minecraftClient) {
    }

    /**
     * Fixed; the game scales windows.
     */
    public int func_78326_a() {
        return Minecraft.GUI_WIDTH;
    }

    public int func_78328_b() {
        return Minecraft.GUI_HEIGHT;
    }
}
