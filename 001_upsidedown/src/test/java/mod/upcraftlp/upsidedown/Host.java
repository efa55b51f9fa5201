package mod.upcraftlp.upsidedown;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import mod.upcraftlp.upsidedown.api.feature.Feature;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.nbt.NBTTagCompound;

import org.lwjgl.input.Keyboard;

/**
 * Boots the mod once per test JVM through the stand-in's start, in a fresh game folder.
 */
public class Host {

    public static File dir;
    public static Minecraft mc;

    public static Minecraft boot() throws Exception {
        if(mc == null) {
            Files.createDirectories(Paths.get("target"));
            dir = Files.createTempDirectory(Paths.get("target"), "run").toFile();
            mc = Main.start(dir, "Dev");
        }
        return mc;
    }

    public static EntityPlayerSP join() {
        mc.hostJoin(new ServerData("Test", "localhost", false));
        return mc.field_71439_g;
    }

    public static void press(int keyCode) {
        mc.hostKey(keyCode, true);
        mc.hostKey(keyCode, false);
    }

    /** Clears the focused text box and types the text into the screen. */
    public static void type(GuiScreen screen, String text) throws IOException {
        for(int i = 0; i < 64; i++) screen.hostType('\0', Keyboard.KEY_BACK);
        for(char c : text.toCharArray()) screen.hostType(c, 0);
    }

    /** A feature with no settings, as another mod registers it through the API. */
    public static Feature feature(String name) {
        return new Feature(name) {
            @Override
            public void writeToNBT(NBTTagCompound compound) {
            }

            @Override
            public void readFromNBT(NBTTagCompound compound) {
            }

            @Override
            public GuiScreen getConfigScreen(GuiScreen parentScreen) {
                return null;
            }
        };
    }
}
