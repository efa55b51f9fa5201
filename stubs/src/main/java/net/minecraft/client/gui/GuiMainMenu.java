/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.resources.I18n;

/** The 1.12 main menu's buttons (with Forge's mods button) at their vanilla places. */
public class GuiMainMenu extends GuiScreen {
    public boolean field_183502_L;
    public GuiScreen field_183503_M;

    @Override
    public void func_73866_w_() {
        int j = field_146295_m / 4 + 48;
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, j, I18n.func_135052_a("menu.singleplayer")));
        field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 100, j + 24, I18n.func_135052_a("menu.multiplayer")));
        field_146292_n.add(new GuiButton(14, field_146294_l / 2 + 2, j + 48, 98, 20, I18n.func_135052_a("menu.online")));
        field_146292_n.add(new GuiButton(6, field_146294_l / 2 - 100, j + 48, 98, 20, I18n.func_135052_a("fml.menu.mods")));
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, j + 72 + 12, 98, 20, I18n.func_135052_a("menu.options")));
        field_146292_n.add(new GuiButton(4, field_146294_l / 2 + 2, j + 72 + 12, 98, 20, I18n.func_135052_a("menu.quit")));
        field_146292_n.add(new GuiButton(5, field_146294_l / 2 - 124, j + 72 + 12, 20, 20, ""));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Only the multiplayer button acts here; the game also opens options, worlds, mods,
        // language and quits.
        if (button.field_146127_k == 2) field_146297_k.func_147108_a(new GuiMultiplayer(this));
    }
}
