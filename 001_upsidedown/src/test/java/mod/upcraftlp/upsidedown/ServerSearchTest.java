package mod.upcraftlp.upsidedown;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mod.upcraftlp.upsidedown.gui.GuiServerListSearchBar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.nbt.CompressedStreamTools;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ServerSearchTest {

    private static List<String> shownAfterTyping(GuiScreen search, String text) throws Exception {
        search.hostClick(260, 20);
        Host.type(search, text);
        List<String> names = new ArrayList<>();
        ServerList list = ((GuiMultiplayer) search).func_146795_p();
        for(int i = 0; i < list.func_78856_c(); i++) names.add(list.func_78850_a(i).field_78847_a);
        return names;
    }

    @Test
    public void searchScreenFiltersByModeSavesEveryServerOnceAndJoins() throws Exception {
        Minecraft mc = Host.boot();
        ServerList saved = new ServerList(mc);
        saved.func_78849_a(new ServerData("Playground", "mc.play.net", false));
        saved.func_78849_a(new ServerData("The Play", "x.org", false));
        saved.func_78855_b();
        mc.func_147108_a(null);
        mc.field_71462_r.hostClick(120, 125);
        GuiScreen search = mc.field_71462_r;
        assertTrue(search instanceof GuiServerListSearchBar);
        ((GuiMultiplayer) search).func_146795_p().func_78849_a(new ServerData("LAN World", "lan.local", true));
        search.func_146280_a(mc, 427, 240);
        search.func_73878_a(true, 0);

        assertEquals(Arrays.asList("Playground", "LAN World"), shownAfterTyping(search, "play"));
        search.hostClick(345, 20);
        assertEquals(Arrays.asList("LAN World"), shownAfterTyping(search, "mc"));
        search.hostClick(345, 20);
        assertEquals(Arrays.asList("Playground", "LAN World"), shownAfterTyping(search, "mc"));
        search.hostType('\0', Keyboard.KEY_ESCAPE);
        assertEquals(3, CompressedStreamTools.func_74797_a(new File(Host.dir, "servers.dat")).func_150295_c("servers", 10).func_74745_c());

        mc.field_71462_r.hostClick(120, 125);
        search = mc.field_71462_r;
        search.hostClick(345, 20);
        assertEquals(Arrays.asList("The Play"), shownAfterTyping(search, "the"));
        ((GuiMultiplayer) search).func_146790_a(0);
        search.hostClick(60, 190);
        assertEquals("The Play", mc.func_147104_D().field_78847_a);
    }
}
