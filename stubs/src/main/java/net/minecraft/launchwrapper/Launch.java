/** Stand-in for launchwrapper 1.12, not launchwrapper. */
package net.minecraft.launchwrapper;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Reads --gameDir, hands the mods' core plugins to FML, then starts the client through the LaunchClassLoader. */
public class Launch {
    public static void main(String[] args) throws Exception {
        File gameDir = new File(".");
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--gameDir")) gameDir = new File(args[i + 1]);
        List<File> mods = new ArrayList<>();
        File[] files = new File(gameDir, "mods").listFiles((dir, name) -> name.endsWith(".jar"));
        if (files != null) for (File f : files) mods.add(f);
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(entry).toURI().toURL());
        for (File f : mods) urls.add(f.toURI().toURL());
        LaunchClassLoader loader = new LaunchClassLoader(urls.toArray(new URL[0]));
        Thread.currentThread().setContextClassLoader(loader);
        // The real launcher runs the tweak classes named by --tweakClass instead of calling FML
        // directly.
        Class.forName("net.minecraftforge.fml.relauncher.CoreModManager", true, loader).getMethod("handleLaunch", LaunchClassLoader.class, List.class).invoke(null, loader, mods);
        Class.forName("net.minecraft.client.main.Main", true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
