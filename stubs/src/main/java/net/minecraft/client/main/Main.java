/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.main;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.client.FMLClientHandler;

public class Main {
    public static void main(String[] args) throws Exception {
        File gameDir = new File(".");
        String username = "Player";
        // Reads only --gameDir and --username; the game parses many more options.
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) gameDir = new File(args[i + 1]);
            if (args[i].equals("--username")) username = args[i + 1];
        }
        Minecraft mc = start(gameDir, username);
        for (GuiButton b : mc.field_71462_r.field_146292_n) System.out.println("button " + b.field_146127_k + ": " + b.field_146126_j);
    }

    /** Creates the client, loads the mods and opens the main menu. */
    public static Minecraft start(File gameDir, String username) throws Exception {
        Minecraft mc = new Minecraft(gameDir, username);
        FMLClientHandler.instance().beginMinecraftLoading(mc);
        mc.func_147108_a(null);
        return mc;
    }
}
