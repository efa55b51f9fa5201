/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    private final int x, width, height;
    public int field_146210_g;
    private String text = "";
    private int maxStringLength = 32;
    private boolean isFocused;

    public GuiTextField(int componentId, FontRenderer fontrendererObj, int x, int y, int width, int height) {
        this.x = x;
        this.field_146210_g = y;
        this.width = width;
        this.height = height;
    }

    public void func_146180_a(String textIn) {
        text = textIn.length() > maxStringLength ? textIn.substring(0, maxStringLength) : textIn;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146203_f(int length) {
        maxStringLength = length;
        func_146180_a(text);
    }

    /**
     * Edits only the end of the text; the game also keeps a cursor and selection and handles
     * arrows, copy and paste.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!isFocused) return false;
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127) {
            if (text.length() < maxStringLength) text += typedChar;
        } else return false;
        return true;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        isFocused = mouseX >= x && mouseX < x + width && mouseY >= field_146210_g && mouseY < field_146210_g + height;
        return isFocused;
    }

    public void func_146195_b(boolean isFocusedIn) {
        isFocused = isFocusedIn;
    }

    public boolean func_146206_l() {
        return isFocused;
    }

    public void func_146194_f() {
    }
}
