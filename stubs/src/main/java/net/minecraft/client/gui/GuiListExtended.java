/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiListExtended {
    public GuiListExtended(Minecraft mcIn, int width, int height, int topIn, int bottomIn, int slotHeightIn) {
    }

    public abstract IGuiListEntry func_148180_b(int index);

    protected abstract int func_148127_b();

    protected abstract boolean func_148131_a(int slotIndex);

    public void func_148128_a(int mouseXIn, int mouseYIn, float partialTicks) {
    }

    public interface IGuiListEntry {
        void func_192633_a(int slotIndex, int x, int y, float partialTicks);

        void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks);

        boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY);

        void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);
    }
}
