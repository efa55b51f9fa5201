/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.renderer;

/** No OpenGL; only the matrix stack depth is kept. */
public class GlStateManager {
    public static int matrixDepth;

    public static void func_179094_E() {
        matrixDepth++;
    }

    public static void func_179121_F() {
        matrixDepth--;
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179131_c(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
    }
}
