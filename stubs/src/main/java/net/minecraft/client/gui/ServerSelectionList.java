/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;

/** Holds the shown entries and the selection; nothing is drawn. */
public class ServerSelectionList {
    public final List<ServerData> shown = new ArrayList<>();
    private int selectedSlotIndex = -1;

    public ServerSelectionList(GuiMultiplayer owner) {
    }

    public void func_148195_a(ServerList list) {
        shown.clear();
        for (int i = 0; i < list.func_78856_c(); i++) shown.add(list.func_78850_a(i));
    }

    public void func_148192_c(int index) {
        selectedSlotIndex = index;
    }

    public int func_148193_k() {
        return selectedSlotIndex;
    }
}
