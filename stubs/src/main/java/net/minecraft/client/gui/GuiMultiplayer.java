/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.client.resources.I18n;

import org.lwjgl.input.Keyboard;

/**
 * The saved servers with Join (1), Delete (2) and Cancel (0); joining hands the selected server to
 * the host, and Delete removes it when the host confirms.
 */
public class GuiMultiplayer extends GuiScreen {
    private final GuiScreen field_146798_g;
    protected ServerSelectionList field_146803_h;
    private ServerList field_146804_i;
    /** Host: the server that the add-server screen hands back when it is confirmed. */
    public ServerData hostAdded;
    private boolean deletingServer;

    public GuiMultiplayer(GuiScreen parentScreen) {
        this.field_146798_g = parentScreen;
    }

    @Override
    public void func_73866_w_() {
        if (field_146804_i == null) {
            field_146804_i = new ServerList(field_146297_k);
            field_146803_h = new ServerSelectionList(this);
            field_146803_h.func_148195_a(field_146804_i);
        }
        // Only Join, Delete and Cancel are made; the game also adds Direct Connect, Add, Edit and
        // Refresh.
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 154, field_146295_m - 52, 100, 20, I18n.func_135052_a("selectServer.select")));
        field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 74, field_146295_m - 28, 70, 20, I18n.func_135052_a("selectServer.delete")));
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 + 80, field_146295_m - 28, 75, 20, I18n.func_135052_a("gui.cancel")));
    }

    public ServerList func_146795_p() {
        return field_146804_i;
    }

    public void func_146790_a(int index) {
        field_146803_h.func_148192_c(index);
    }

    public void func_146796_h() {
        int i = field_146803_h.func_148193_k();
        // Hands the server to the host instead of opening the game's connecting screen.
        if (i >= 0 && i < field_146803_h.shown.size()) field_146297_k.hostJoin(field_146803_h.shown.get(i));
    }

    @Override
    public void func_73878_a(boolean result, int id) {
        int selected = field_146803_h.func_148193_k();
        if (deletingServer) {
            deletingServer = false;
            if (result && selected >= 0 && selected < field_146804_i.func_78856_c()) {
                field_146804_i.func_78851_b(selected);
                field_146804_i.func_78855_b();
                field_146803_h.func_148192_c(-1);
                field_146803_h.func_148195_a(field_146804_i);
            }
        } else if (result && hostAdded != null) {
            field_146804_i.func_78849_a(hostAdded);
            field_146804_i.func_78855_b();
            field_146803_h.func_148195_a(field_146804_i);
        }
        hostAdded = null;
        field_146297_k.func_147108_a(this);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 1) func_146796_h();
        // Only sets a flag; the game opens a yes/no screen, whose answer comes back through
        // confirm.
        if (button.field_146127_k == 2) deletingServer = true;
        if (button.field_146127_k == 0) field_146297_k.func_147108_a(field_146798_g);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_RETURN) func_146796_h();
        else super.func_73869_a(typedChar, keyCode);
    }
}
