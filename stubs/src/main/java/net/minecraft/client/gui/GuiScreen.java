/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
        // Only the Post event is posted; Forge also posts a cancelable Pre event before init.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, this.field_146292_n));
    }

    public void func_73866_w_() {
    }

    protected <T extends GuiButton> T func_189646_b(T buttonIn) {
        field_146292_n.add(buttonIn);
        return buttonIn;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton b : field_146292_n) b.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws no background here; the game draws the dirt or dimmed world.
     */
    public void func_146276_q_() {
    }

    public void func_146281_b() {
    }

    public void func_73878_a(boolean result, int id) {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (int i = 0; i < field_146292_n.size(); i++) {
            GuiButton button = field_146292_n.get(i);
            if (!button.func_146116_c(field_146297_k, mouseX, mouseY)) continue;
            GuiScreenEvent.ActionPerformedEvent.Pre event = new GuiScreenEvent.ActionPerformedEvent.Pre(this, button);
            if (MinecraftForge.EVENT_BUS.post(event)) break;
            // No press sound plays here; the game plays one before acting.
            func_146284_a(event.getButton());
            if (this.equals(field_146297_k.field_71462_r)) MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, event.getButton()));
        }
    }

    /** Host: a key typed while this screen is open. */
    public void hostType(char typedChar, int keyCode) throws IOException {
        func_73869_a(typedChar, keyCode);
    }

    /** Host: a left click at x, y. */
    public void hostClick(int mouseX, int mouseY) throws IOException {
        func_73864_a(mouseX, mouseY, 0);
    }
}
