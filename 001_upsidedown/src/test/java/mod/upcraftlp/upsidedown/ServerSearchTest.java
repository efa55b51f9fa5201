/*
 * Tests the server search screen that takes the multiplayer list's place: text typed into its
 * field at 260,20 filters the shown servers, and a button at 345,20 changes how the text is
 * matched. Join, delete and back act on the filtered entries, while servers.dat keeps every server
 * once. Each test starts from saveServers, which writes a known servers.dat.
 */
package mod.upcraftlp.upsidedown;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mod.upcraftlp.upsidedown.gui.GuiServerListSearchBar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.nbt.CompressedStreamTools;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ServerSearchTest {

    /**
     * Clicks the search field, types the text and returns the names of the entries the screen's
     * list holds now, in order.
     */
    private static List<String> shownAfterTyping(GuiScreen search, String text) throws Exception {
        search.hostClick(260, 20);
        Host.type(search, text);
        return names(((GuiMultiplayer) search).func_146795_p());
    }

    private static List<String> names(ServerList list) {
        List<String> names = new ArrayList<>();
        for(int i = 0; i < list.func_78856_c(); i++) names.add(list.func_78850_a(i).field_78847_a);
        return names;
    }

    /**
     * Boots, closes any screen (null gives the main menu, since no world is loaded), deletes
     * servers.dat and saves the given servers in order.
     */
    private static Minecraft saveServers(ServerData... servers) throws Exception {
        Minecraft mc = Host.boot();
        mc.func_147108_a(null);
        new File(Host.dir, "servers.dat").delete();
        ServerList saved = new ServerList(mc);
        for(ServerData server : servers) saved.func_78849_a(server);
        saved.func_78855_b();
        return mc;
    }

    @Test
    public void searchScreenFiltersByModeSavesEveryServerOnceAndJoins() throws Exception {
        Minecraft mc = saveServers(new ServerData("Playground", "mc.play.net", false), new ServerData("The Play", "x.org", false));
        // A click at 120,125 on the main menu must open the search screen rather than a plain
        // GuiMultiplayer.
        mc.field_71462_r.hostClick(120, 125);
        GuiScreen search = mc.field_71462_r;
        assertTrue(search instanceof GuiServerListSearchBar);
        ((GuiMultiplayer) search).hostAdded = new ServerData("LAN World", "lan.local", true);
        // Confirming with id 0 adds the hostAdded LAN server, making three servers in all.
        search.func_73878_a(true, 0);

        assertEquals(Arrays.asList("Playground", "LAN World"), shownAfterTyping(search, "play"));
        search.hostClick(345, 20);
        // With the same text mc, the second mode shows only the LAN world, while the third also
        // shows Playground, whose address starts with mc.
        assertEquals(Arrays.asList("LAN World"), shownAfterTyping(search, "mc"));
        search.hostClick(345, 20);
        assertEquals(Arrays.asList("Playground", "LAN World"), shownAfterTyping(search, "mc"));
        search.hostType('\0', Keyboard.KEY_ESCAPE);
        // Escape saves; exactly 3 stored servers proves the filtered view neither replaced nor
        // duplicated the list.
        assertEquals(3, CompressedStreamTools.func_74797_a(new File(Host.dir, "servers.dat")).func_150295_c("servers", 10).func_74745_c());

        mc.field_71462_r.hostClick(120, 125);
        search = mc.field_71462_r;
        search.hostClick(345, 20);
        assertEquals(Arrays.asList("The Play"), shownAfterTyping(search, "the"));
        ((GuiMultiplayer) search).func_146790_a(0);
        search.hostClick(60, 190);
        assertEquals("The Play", mc.func_147104_D().field_78847_a);
    }

    @Test
    public void searchScreenGoesBackToTheReplacedScreensParentAndSavesAllAfterAResize() throws Exception {
        Minecraft mc = saveServers(new ServerData("Alpha", "a.net", false), new ServerData("Beta", "b.net", false), new ServerData("Gamma", "c.net", false));
        // GuiMultiplayer is opened with a main-menu parent over another screen; the search screen
        // that replaces it must go back to that parent.
        mc.func_147108_a(new GuiScreen());
        mc.func_147108_a(new GuiMultiplayer(new GuiMainMenu()));
        GuiScreen search = mc.field_71462_r;
        assertEquals(Arrays.asList("Beta"), shownAfterTyping(search, "beta"));
        // Re-initialising the screen at 427 by 240 acts as a resize; after it, the back button at
        // 300,215 must still save all three servers, not just Beta.
        search.func_146280_a(mc, 427, 240);
        search.hostClick(300, 215);
        assertTrue(mc.field_71462_r instanceof GuiMainMenu);
        assertEquals(3, CompressedStreamTools.func_74797_a(new File(Host.dir, "servers.dat")).func_150295_c("servers", 10).func_74745_c());
    }

    @Test
    public void deletingAServerWhileFilteredDeletesThatServer() throws Exception {
        Minecraft mc = saveServers(new ServerData("Alpha", "a.net", false), new ServerData("Beta", "b.net", false), new ServerData("Gamma", "c.net", false));
        mc.func_147108_a(new GuiMultiplayer(new GuiMainMenu()));
        GuiScreen search = mc.field_71462_r;
        assertEquals(Arrays.asList("Gamma"), shownAfterTyping(search, "gamma"));
        ((GuiMultiplayer) search).func_146790_a(0);
        search.hostClick(150, 220);
        search.func_73878_a(true, 0);
        assertEquals(Arrays.asList("Alpha", "Beta"), names(new ServerList(mc)));
    }
}
