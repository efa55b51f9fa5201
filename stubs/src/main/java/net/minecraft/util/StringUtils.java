/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util;

public class StringUtils {
    public static boolean func_151246_b(String string) {
        return string == null || string.isEmpty();
    }
}
