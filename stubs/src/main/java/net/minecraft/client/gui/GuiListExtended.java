/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Rows of a fixed width, centred, from the top down; nothing scrolls. */
public abstract class GuiListExtended {
    private static final int ROW_WIDTH = 220;
    private final int width, top, bottom, slotHeight;

    public GuiListExtended(Minecraft mcIn, int width, int height, int topIn, int bottomIn, int slotHeightIn) {
        this.width = width;
        this.top = topIn;
        this.bottom = bottomIn;
        this.slotHeight = slotHeightIn;
    }

    public abstract IGuiListEntry func_148180_b(int index);

    protected abstract int func_148127_b();

    protected abstract boolean func_148131_a(int slotIndex);

    /** Draws each row that fits between top and bottom through its entry. */
    public void func_148128_a(int mouseXIn, int mouseYIn, float partialTicks) {
        for (int i = 0; i < func_148127_b() && top + 4 + (i + 1) * slotHeight <= bottom; i++) {
            func_148180_b(i).func_192634_a(i, (width - ROW_WIDTH) / 2 + 2, top + 4 + i * slotHeight, ROW_WIDTH, slotHeight - 4, mouseXIn, mouseYIn, func_148131_a(i), partialTicks);
        }
    }

    /** Hands a click to the entry of the row under the mouse. */
    public boolean func_148179_a(int mouseX, int mouseY, int mouseEvent) {
        int left = (width - ROW_WIDTH) / 2, i = (mouseY - top - 4) / slotHeight;
        if (mouseX < left || mouseX >= left + ROW_WIDTH || mouseY < top + 4 || mouseY >= bottom || i >= func_148127_b()) return false;
        return func_148180_b(i).func_148278_a(i, mouseX, mouseY, mouseEvent, mouseX - left - 2, mouseY - top - 4 - i * slotHeight);
    }

    public interface IGuiListEntry {
        void func_192633_a(int slotIndex, int x, int y, float partialTicks);

        void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks);

        boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY);

        void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);
    }
}
