/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Finds the mods in {@code <gameDir>/mods} and in the class path's folders, and runs their lifecycle as FML does. */
public class Loader {
    private static final Loader INSTANCE = new Loader();
    /** Mod ids counted as loaded; the host may add one that is not present here. */
    public static final Set<String> LOADED = new HashSet<>();
    private final List<ModContainer> mods = new ArrayList<>();
    private File gameDir;

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modname) {
        return LOADED.contains(modname);
    }

    public List<ModContainer> getActiveModList() {
        return mods;
    }

    public File getConfigDir() {
        return new File(gameDir, "config");
    }

    public void loadMods(File gameDir) throws Exception {
        this.gameDir = gameDir;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        List<String> sources = new ArrayList<>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
        File[] jars = new File(gameDir, "mods").listFiles((d, n) -> n.endsWith(".jar"));
        if (jars != null) for (File jar : jars) sources.add(jar.getPath());
        for (String source : sources) {
            List<String> names = new ArrayList<>();
            File f = new File(source);
            if (f.isDirectory()) {
                try (Stream<Path> s = Files.walk(f.toPath())) {
                    s.map(p -> f.toPath().relativize(p).toString().replace(File.separatorChar, '/')).filter(n -> n.endsWith(".class")).forEach(names::add);
                }
            } else if (f.getParentFile() != null && f.getParentFile().getName().equals("mods")) {
                try (JarFile jf = new JarFile(f)) {
                    for (JarEntry e : Collections.list(jf.entries())) if (e.getName().endsWith(".class")) names.add(e.getName());
                }
            }
            for (String n : names) {
                try {
                    classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, cl));
                } catch (Throwable ignored) {
                }
            }
        }
        // Mods are built in scan order with no dependency sorting, while Forge orders them from
        // their dependencies strings.
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            ModContainer container = new ModContainer(c.newInstance(), mod);
            mods.add(container);
            // Every @Mod.Instance field gets this mod's own object, and a value() naming another
            // mod is ignored, unlike Forge.
            for (Field f : c.getDeclaredFields()) if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, container.mod);
            LOADED.add(mod.modid());
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(Side.CLIENT)) MinecraftForge.EVENT_BUS.register(c);
            Config config = c.getAnnotation(Config.class);
            if (config != null) ConfigManager.CONFIGS.put(config.modid(), c);
        }
        I18n.load(LOADED);
        for (String modid : ConfigManager.CONFIGS.keySet()) ConfigManager.sync(modid, Config.Type.INSTANCE);
        for (ModContainer c : mods) fire(c, new FMLPreInitializationEvent(getConfigDir(), c.metadata));
        for (ModContainer c : mods) fire(c, new FMLInitializationEvent());
        for (ModContainer c : mods) fire(c, new FMLPostInitializationEvent());
    }

    private static void fire(ModContainer c, Object event) throws Exception {
        for (Method m : c.mod.getClass().getMethods()) {
            // Calls any @EventHandler whose first parameter accepts the event, but construction
            // and load-complete events are never fired here, unlike Forge.
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(c.mod, event);
        }
    }
}
