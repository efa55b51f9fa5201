/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FontRenderer {
    public int field_78288_b = 9;
    /** Host: every string drawn. */
    public final List<String> drawn = new CopyOnWriteArrayList<>();

    public int func_175063_a(String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        // Six pixels per character; the game measures glyphs.
        return text == null ? 0 : text.length() * 6;
    }
}
