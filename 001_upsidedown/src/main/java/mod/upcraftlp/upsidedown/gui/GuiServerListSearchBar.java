package mod.upcraftlp.upsidedown.gui;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import mod.upcraftlp.upsidedown.feature.FeatureServerSearch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

/**
 * Multiplayer screen with a search box over the saved servers. serverListBackup holds every entry,
 * and the shown list is rebuilt from it whenever the filter changes.
 */
public class GuiServerListSearchBar extends GuiMultiplayer {

    private static final ResourceLocation SEARCH_BUTTONS = new ResourceLocation("upsidedown", "textures/gui/search_buttons.png");

    private GuiTextField textBox;
    /**
     * Filtered-out servers exist only here, so this list has to be written back before the server
     * list is saved.
     */
    private final List<ServerData> serverListBackup = Lists.newArrayList();

    private final GuiScreen parent;

    public GuiServerListSearchBar(GuiScreen parentScreen) {
        super(parentScreen);
        this.parent = parentScreen;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        this.textBox = new GuiTextField(15, this.field_146289_q, this.field_146294_l / 2 + 22 * 2, 18, 80, 12);
        // Button id 16 cycles the search mode. Its 32x48 texture uses column u 0 or 16 for hover
        // and row v = 16 * mode ordinal, so ordinal 2 while hovered draws from u 16, v 32.
        this.func_189646_b(new GuiButton(16, this.field_146294_l / 2 + 22 * 2 + 80 + 4, 16, 16, 16, "") {

            @Override
            public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
                boolean hover = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

                mc.func_110434_K().func_110577_a(GuiServerListSearchBar.SEARCH_BUTTONS);
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

                func_146110_a(this.field_146128_h, this.field_146129_i, hover ? 16.0f : 0.0f, 16.0f * FeatureServerSearch.searchState.ordinal(), this.field_146120_f, this.field_146121_g, 32.0F, 48.0F);
            }
        });

        // Set up again (a resize), the list may be filtered, so it is only copied while the backup
        // is empty: at the first set-up, or when no server is saved and nothing can be hidden.
        if(this.serverListBackup.isEmpty()) this.backupList();
    }

    /**
     * Entries are copied in index order, so restoring keeps the saved order. The backup is cleared
     * first, so no entry is held twice.
     */
    private void backupList() {
        ServerList list = this.func_146795_p();
        this.serverListBackup.clear();
        for(int i = 0; i < list.func_78856_c(); i++) {
            this.serverListBackup.add(i, list.func_78850_a(i));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.textBox.func_146194_f();
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
        // All entries are restored before saving, so servers hidden by the filter are not dropped
        // from the saved list.
        this.clearList();
        serverListBackup.forEach(serverData -> this.func_146795_p().func_78849_a(serverData));
        this.field_146803_h.func_148195_a(this.func_146795_p());
        this.func_146795_p().func_78855_b();
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Only enabled, visible buttons react.
        if(button.field_146124_l && button.field_146125_m) {
            switch(button.field_146127_k) {
                case 1: //join selected server
                    this.func_146796_h();
                    break;
                case 16:
                    FeatureServerSearch.searchState = FeatureServerSearch.searchState.next();
                    break;
                default: {
                    // Other buttons go to GuiMultiplayer. The typed text is kept and put back
                    // afterwards so the search survives that call.
                    this.textBox.func_146195_b(false);
                    String searchText = this.textBox.func_146179_b();
                    super.func_146284_a(button); // TODO probably only pass what we really need to GuiMultiplayer?
                    this.textBox.func_146180_a(searchText);
                }
            }
        }
    }

    @Override
    public void func_73878_a(boolean result, int id) {
        // The full list is restored before the vanilla confirm handling runs, so it works on every
        // entry and not only the filtered ones. The selected server is selected again at its index
        // in the full list, so a delete or edit works on that server.
        int selected = this.field_146803_h.func_148193_k();
        ServerData selectedServer = selected >= 0 && selected < this.func_146795_p().func_78856_c() ? this.func_146795_p().func_78850_a(selected) : null;
        clearList();
        serverListBackup.forEach(serverData -> this.func_146795_p().func_78849_a(serverData));
        this.field_146803_h.func_148195_a(this.func_146795_p());
        if(selectedServer != null) this.func_146790_a(this.serverListBackup.indexOf(selectedServer));
        super.func_73878_a(result, id);
        this.backupList();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);
        // Enter and Escape are left to GuiMultiplayer; every other key also goes to the text box.
        if (keyCode != Keyboard.KEY_RETURN && keyCode != Keyboard.KEY_ESCAPE) { //normal keys
            this.textBox.func_146201_a(typedChar, keyCode);
            // The list is only refiltered while the box has focus.
            if(this.textBox.func_146206_l()) {
                clearList();
                serverListBackup.forEach(serverData -> { //filter servers by the search text
                    boolean matches = this.textBox.func_146179_b().isEmpty() || serverData.func_181041_d(); //always allow LAN servers
                    if(!matches) { //not a LAN server
                        String search = this.textBox.func_146179_b().toLowerCase(Locale.ROOT);
                        // IP mode skips the name test, NAME mode skips the address test, and any
                        // other mode tries both. Names match by prefix and addresses by substring:
                        // "play" matches name "Playground" and address "mc.play.net", but not name
                        // "The Play".
                        if(FeatureServerSearch.searchState != FeatureServerSearch.Search.IP) matches = serverData.field_78847_a.toLowerCase(Locale.ROOT).startsWith(search); //match by name
                        if(FeatureServerSearch.searchState != FeatureServerSearch.Search.NAME) matches = matches || serverData.field_78845_b.toLowerCase(Locale.ROOT).contains(search); //match by ip
                    }
                    if(matches) this.func_146795_p().func_78849_a(serverData);
                });
                this.field_146803_h.func_148195_a(this.func_146795_p());//reset to prevent crash on select
                this.func_146790_a(-1); //clear selection
            }
        }
    }

    private void clearList() {
        // Removes from the end so the remaining indices stay valid.
        for(int i = this.func_146795_p().func_78856_c() - 1; i >= 0; i--) {
            this.func_146795_p().func_78851_b(i);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Focus is dropped first and only comes back if the click lands inside the box.
        this.textBox.func_146195_b(false);
        this.textBox.func_146192_a(mouseX, mouseY, mouseButton);
        if(this.textBox.func_146206_l()) this.func_146790_a(-1);//deselect currently selected entry
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }
}
