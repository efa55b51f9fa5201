/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.renderer;

public class BufferBuilder {
    /** Host: the last colour set, r g b a. */
    public float[] color;

    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) {
        color = new float[]{red, green, blue, alpha};
        return this;
    }
}
