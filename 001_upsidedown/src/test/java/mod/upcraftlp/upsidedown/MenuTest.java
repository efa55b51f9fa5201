/*
 * Exercises the Upside Down feature menu on a client booted once in boot: the O key opening it in
 * game, the mod's main-menu button and the moved main-menu buttons, feature toggles and settings,
 * paging to an eleventh feature, and the x-ray radius field. Tests find buttons by id on the
 * current screen and click one pixel inside their top-left corner. All tests share that client and
 * the features registered at boot, and no test switches a toggled feature back.
 */
package mod.upcraftlp.upsidedown;

import static org.junit.Assert.*;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.config.FeatureConfig;
import mod.upcraftlp.upsidedown.gui.GuiFeatureConfig;
import mod.upcraftlp.upsidedown.gui.GuiFeatureConfigExtended;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class MenuTest {

    /**
     * Client shared by every test; button() searches whatever screen it shows at the time of the
     * call.
     */
    private static Minecraft mc;
    /** Another mod's feature, registered through the API: the menu's eleventh. */
    private static Feature waypoints;

    /** DevWorld, loaded here, adds its button before the mod moves the main menu's buttons. */
    public static class DevWorld {
        @SubscribeEvent
        public static void addButton(GuiScreenEvent.InitGuiEvent.Post event) {
            // Placed at y 200; the main-menu test expects it at 188, so the mod's relayout must
            // see and move this button as well.
            if(event.getGui() instanceof GuiMainMenu) event.getButtonList().add(new GuiButton(1725, 0, 200, "DevWorld"));
        }
    }

    @BeforeClass
    public static void boot() throws Exception {
        // Both steps come before Host.boot, so devworld already counts as loaded and the DevWorld
        // handler is on the bus when the mod starts.
        Loader.LOADED.add("devworld");
        MinecraftForge.EVENT_BUS.register(DevWorld.class);
        mc = Host.boot();
        waypoints = Host.feature("waypoints");
    }

    /**
     * Returns the first button with this id on the current screen; a missing id fails the test
     * with an AssertionError instead of returning null.
     */
    private static GuiButton button(int id) {
        for(GuiButton b : mc.field_71462_r.field_146292_n) if(b.field_146127_k == id) return b;
        throw new AssertionError("no button " + id);
    }

    @Test
    public void keyOOpensTheFeatureMenuInGame() throws Exception {
        // Joins a world first, since the test covers the key while in game.
        Host.join();
        Host.press(Keyboard.KEY_O);
        assertTrue(mc.field_71462_r instanceof GuiFeatureConfig);
    }

    @Test
    public void mainMenuButtonsMoveAndTheModsButtonOpensTheMenu() throws Exception {
        mc.func_147108_a(new GuiMainMenu());
        GuiScreen menu = mc.field_71462_r;
        // Pairs of button id and expected y after the mod's relayout: for example 14 and 6 share
        // row 162, and the DevWorld button 1725 sits at 188, just above button 0 at 192.
        int[][] expectedY = {{1, 96}, {2, 118}, {14, 162}, {6, 162}, {0, 192}, {1725, 188}};
        for(int[] e : expectedY) assertEquals("button " + e[0], e[1], button(e[0]).field_146129_i);
        GuiButton mod = button(2352);
        assertEquals("\u00a73Upside Down Features", mod.field_146126_j);
        // Clicks one pixel inside the button's top-left corner, which is the x and y the button
        // stores.
        menu.hostClick(mod.field_146128_h + 1, mod.field_146129_i + 1);
        assertTrue(mc.field_71462_r instanceof GuiFeatureConfig);
        // Escape must give back this very main-menu instance, so the feature menu returns to the
        // screen that opened it.
        mc.field_71462_r.hostType('\0', Keyboard.KEY_ESCAPE);
        assertSame(menu, mc.field_71462_r);
    }

    @Test
    public void featureMenuShowsTogglesAndOpensSettings() throws Exception {
        EntityPlayerSP player = Host.join();
        mc.func_147108_a(new GuiFeatureConfig(null));
        GuiScreen menu = mc.field_71462_r;
        // Clears the stub font's record of drawn strings so that only this draw call is checked.
        mc.field_71466_p.drawn.clear();
        menu.func_73863_a(0, 0, 0);
        // Page one holds the first ten names of the sorted list; each must draw its description
        // and bind its icon.
        for(String name : FeatureConfig.getSortedFeatureList().subList(0, 10)) {
            Feature feature = FeatureConfig.getFeature(name);
            assertTrue(mc.field_71466_p.drawn.contains(feature.getDescription()));
            assertTrue(mc.func_110434_K().bound.contains(feature.getIcon()));
        }
        // Toggle ids are the feature's index in the sorted list, settings ids are 100 plus that
        // index, and the settings screen's done button is 200.
        int splats = FeatureConfig.getSortedFeatureList().indexOf("blood_splats");
        GuiButton toggle = button(splats);
        menu.hostClick(toggle.field_146128_h + 1, toggle.field_146129_i + 1);
        assertFalse(FeatureConfig.getFeature("blood_splats").isEnabled());
        assertEquals("OFF", toggle.field_146126_j);
        // With blood_splats off, a player death must leave the world with no particles.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource("generic")));
        assertTrue(mc.field_71441_e.particles.isEmpty());
        GuiButton settings = button(100 + FeatureConfig.getSortedFeatureList().indexOf("entity_xray"));
        menu.hostClick(settings.field_146128_h + 1, settings.field_146129_i + 1);
        assertTrue(mc.field_71462_r instanceof GuiFeatureConfigExtended);
        GuiButton done = button(200);
        mc.field_71462_r.hostClick(done.field_146128_h + 1, done.field_146129_i + 1);
        assertSame(menu, mc.field_71462_r);
    }

    @Test
    public void featureMenuShowsAnEleventhFeatureOnTheNextPage() throws Exception {
        mc.func_147108_a(new GuiFeatureConfig(null));
        // 202 pages forward; on page two, toggle id 10 is the eleventh sorted feature, waypoints.
        GuiButton next = button(202);
        mc.field_71462_r.hostClick(next.field_146128_h + 1, next.field_146129_i + 1);
        // The sixth feature's state is recorded to prove that the click on id 10 toggled waypoints
        // alone.
        Feature sixth = FeatureConfig.getFeature(FeatureConfig.getSortedFeatureList().get(5));
        boolean sixthEnabled = sixth.isEnabled();
        GuiButton toggle = button(10);
        mc.field_71462_r.hostClick(toggle.field_146128_h + 1, toggle.field_146129_i + 1);
        assertFalse(waypoints.isEnabled());
        assertEquals(sixthEnabled, sixth.isEnabled());
    }

    /**
     * Opens the x-ray settings, clicks at 200,150 where the radius field is expected, types the
     * text, leaves with Escape, and then reads back the radius the feature writes to NBT.
     */
    private static int radiusAfterTyping(Feature xray, String text) throws Exception {
        mc.func_147108_a(xray.getConfigScreen(new GuiFeatureConfig(null)));
        GuiScreen screen = mc.field_71462_r;
        screen.hostClick(200, 150);
        Host.type(screen, text);
        screen.hostType('\0', Keyboard.KEY_ESCAPE);
        NBTTagCompound nbt = new NBTTagCompound();
        xray.writeToNBT(nbt);
        return nbt.func_74762_e("radius");
    }

    @Test
    public void entityXraySettingsReadTheRadius() throws Exception {
        Feature xray = FeatureConfig.getFeature("entity_xray");
        assertEquals(24, radiusAfterTyping(xray, "24"));
        // "abc" gives 16 rather than the 24 set by the call before, so text that is not a number
        // resets the radius instead of keeping the old value.
        assertEquals(16, radiusAfterTyping(xray, "abc"));
    }
}
