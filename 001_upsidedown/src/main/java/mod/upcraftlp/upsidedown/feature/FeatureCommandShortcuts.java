/*
 * Maps keyboard keys to chat commands. While no screen is open, each key event sends the command
 * of every mapped key that is held down. The key-to-command map is static and shared; addKey or
 * readFromNBT fill it, and it is saved with keys stored by LWJGL name. The config screen shows
 * mappings in a scrolling list, adds a mapping by capturing the next key pressed after the button,
 * and edits commands in text fields. Rows with an empty command are dropped when the screen state
 * is read back.
 */
package mod.upcraftlp.upsidedown.feature;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.gui.GuiFeatureConfigExtended;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class FeatureCommandShortcuts extends Feature {

    public FeatureCommandShortcuts() {
        super("command_shortcuts", State.DISABLED);
        this.setEventBusSubscriber();
    }

    /**
     * Static, so every instance shares one map, and each key holds at most one command.
     */
    private static final Map<Integer, String> shortcuts = Maps.newConcurrentMap();
    /**
     * Client instance cached when the class loads; the row drawing code below also uses it.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Replaces any command already mapped to keycode.
     */
    public static void addKey(int keycode, String command) {
        if(shortcuts.containsKey(keycode)) shortcuts.remove(keycode);
        shortcuts.put(keycode, command);
    }

    @SubscribeEvent
    public void onKeyPress(InputEvent.KeyInputEvent event) {
        // Does nothing while a GUI is open or before a player exists, so typing in chat or in
        // menus fires no shortcut.
        if(mc.field_71462_r != null || mc.field_71439_g == null) return;
        for(int keyCode : shortcuts.keySet()) {
            // Every mapped key held during any key event sends its command. A key still held when
            // another key is pressed sends its command again.
            if(Keyboard.isKeyDown(keyCode)) mc.field_71439_g.func_71165_d(shortcuts.get(keyCode));
        }
    }


    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        NBTTagList tagList = new NBTTagList();

        // One compound per mapping holds the key name and the command, so the saved form does not
        // depend on LWJGL key codes.
        for(int keycode : shortcuts.keySet()) {
            NBTTagCompound keyMap = new NBTTagCompound();
            keyMap.func_74778_a("key", Keyboard.getKeyName(keycode));
            keyMap.func_74778_a("command", shortcuts.get(keycode));

            tagList.func_74742_a(keyMap);
        }

        nbt.func_74782_a("keyMap", tagList);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        // Clears first, so a missing keyMap leaves no shortcuts at all.
        shortcuts.clear(); // reset
        if(!nbt.func_74764_b("keyMap")) return;
        NBTTagList tagList = nbt.func_150295_c("keyMap", Constants.NBT.TAG_COMPOUND);

        for(int i = 0; i < tagList.func_74745_c(); i++) {
            // A name LWJGL doesn't recognize resolves to its KEY_NONE index. Names that resolve to
            // the same code keep only the last command.
            NBTTagCompound compound = tagList.func_150305_b(i);
            // keys are stored by name
            shortcuts.put(Keyboard.getKeyIndex(compound.func_74779_i("key")), compound.func_74779_i("command"));
        }
    }

    @Override
    public GuiScreen getConfigScreen(GuiScreen parent) {
        return new GuiFeatureConfigExtended(parent, this) {

            // Rows shown on the screen, rebuilt from the given NBT each time init runs.
            private GuiCommandMappingsList list;
            /**
             * Set by Add Mapping: the next key pressed becomes a new mapping.
             */
            private boolean waitingForKey;

            @Override
            protected void init(NBTTagCompound nbt) {
                int baseX = field_146294_l/2;
                int baseY = field_146295_m/4;
                // The list runs from 32 pixels below the top to 64 pixels above the bottom, with
                // 24-pixel rows.
                list = new GuiCommandMappingsList(field_146297_k, field_146294_l, field_146295_m, 32, field_146295_m - 64, 24);
                NBTTagList tagList = nbt.func_150295_c("keyMap", Constants.NBT.TAG_COMPOUND);
                // Buttons sit 50 pixels above the bottom edge, below the list area.
                field_146292_n.add(new GuiButton(0, baseX - 50, field_146295_m - 50, 100, 20, getTranslatedString("addMapping")));
                field_146292_n.add(new GuiButton(0, baseX + 50, field_146295_m - 50, 100, 20, getTranslatedString("addMapping")));
                for(int i = 0; i < tagList.func_74745_c(); i++) {
                    NBTTagCompound compound = tagList.func_150305_b(i);
                    // Field ids start at 2. The y given here is replaced by the row's y each time
                    // the row is drawn.
                    GuiTextField text = new GuiTextField(i + 2, field_146289_q, baseX, baseY * (i - 2), 200, 20);
                    text.func_146180_a(compound.func_74779_i("command"));
                    list.entries.add(new GuiCommandMapping(list, compound, text));
                }
            }

            @Override
            protected void func_146284_a(GuiButton button) {
                // Button id 0 arms key capture, so the next key goes to the new-row branch of key
                // instead of a text field.
                if(button.field_146127_k == 0) this.waitingForKey = true;
            }

            @Override
            protected void draw(int mouseX, int mouseY, float partialTicks) {
                list.func_148128_a(mouseX, mouseY, partialTicks);
            }

            @Override
            protected void key(char typedChar, int keyCode) {
                // The captured key becomes a new row labelled with its LWJGL name. Its field is
                // focused and the row selected, so typing fills in the command.
                if(this.waitingForKey) {
                    this.waitingForKey = false;
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74778_a("key", Keyboard.getKeyName(keyCode));
                    GuiTextField text = new GuiTextField(list.entries.size() + 2, field_146289_q, field_146294_l/2, 0, 200, 20);
                    text.func_146195_b(true);
                    list.selectedIndex = list.entries.size();
                    list.entries.add(new GuiCommandMapping(list, compound, text));
                } else if(list.selectedIndex >= 0) {
                    list.entries.get(list.selectedIndex).command.func_146201_a(typedChar, keyCode);
                }
            }

            @Override
            protected void mouse(int mouseX, int mouseY, int mouseButton) {
                list.func_148179_a(mouseX, mouseY, mouseButton);
            }

            /**
             * A row whose command is empty is left out, which removes its mapping.
             */
            @Override
            protected NBTTagCompound readScreenState() {
                NBTTagList tagList = new NBTTagList();
                for(GuiCommandMapping entry : list.entries) {
                    if(entry.command.func_146179_b().isEmpty()) continue;
                    // Writes the command into the row's own mapping compound, and that same
                    // compound is then added to the list.
                    entry.mapping.func_74778_a("command", entry.command.func_146179_b());
                    tagList.func_74742_a(entry.mapping);
                }
                // The result has the same keyMap layout that writeToNBT produces, with key names
                // and commands.
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74782_a("keyMap", tagList);
                return nbt;
            }
        };
    }

    @Override
    public boolean hasCustomProperties() {
        return true;
    }

    /**
     * Scrolling list backed by entries, which supplies both the row count and each row by index.
     */
    private static class GuiCommandMappingsList extends GuiListExtended {

        public GuiCommandMappingsList(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn) {
            super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
        }

        private final List<GuiCommandMapping> entries = Lists.newArrayList();

        /**
         * -1 means no row is selected; clicking a row or adding one sets it.
         */
        int selectedIndex = -1;

        @Override
        protected boolean func_148131_a(int slotIndex) {
            // The list highlights only the row whose index matches selectedIndex.
            return slotIndex == selectedIndex;
        }

        public IGuiListEntry func_148180_b(int index) {
            return this.entries.get(index);
        }

        @Override
        protected int func_148127_b() {
            return this.entries.size();
        }

    }

    /**
     * One row: the mapping compound holds the key name and the text field holds its command.
     */
    private static class GuiCommandMapping implements GuiListExtended.IGuiListEntry {
        GuiCommandMapping(GuiCommandMappingsList list, NBTTagCompound mapping, GuiTextField command) {
            this.list = list;
            this.mapping = mapping;
            this.command = command;
        }

        private GuiCommandMappingsList list;
        private NBTTagCompound mapping;
        private GuiTextField command;

        public void func_192633_a(int entryID, int insideLeft, int yPos, float partialTicks) {
            // Makes this row the selected one whenever the list calls this with its index.
            this.list.selectedIndex = entryID;
        }

        @Override
        public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks) {
            // The text field keeps its column and follows its row; only the selected row's has focus.
            this.command.field_146210_g = y;
            this.command.func_146195_b(this.list.func_148131_a(slotIndex));
            // The key name is drawn at the row's left edge, 6 pixels down, before the field is
            // drawn.
            mc.field_71466_p.func_175063_a(this.mapping.func_74779_i("key"), x, y + 6, 0xFFFFFF);
            this.command.func_146194_f();
        }

        @Override
        public boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
            // Clicking a row selects it and focuses its field. Returning true tells the list the
            // click was handled.
            this.list.selectedIndex = slotIndex;
            this.command.func_146195_b(true);
            return true;
        }

        /**
         * Releasing the mouse needs no action for a row.
         */
        @Override
        public void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {

        }
    }


}
