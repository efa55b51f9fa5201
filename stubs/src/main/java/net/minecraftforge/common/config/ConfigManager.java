/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

/** Keeps {@code config/<modid>.cfg} ({@code name=value} lines) and the public static fields of the mod's @Config class in step. */
public class ConfigManager {
    public static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    /**
     * Ignores the type argument, and an existing file is only read, so fields it lacks keep their
     * current values.
     */
    public static void sync(String modid, Config.Type type) {
        Class<?> cls = CONFIGS.get(modid);
        File file = new File(Loader.instance().getConfigDir(), modid + ".cfg");
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    String[] kv = line.split("=", 2);
                    if (kv.length < 2) continue;
                    try {
                        Field f = cls.getField(kv[0].trim());
                        String v = kv[1].trim();
                        Class<?> t = f.getType();
                        // Only boolean, int and double are parsed, and any other field gets the
                        // raw string, while Forge also handles arrays, enums, maps and nested
                        // objects.
                        f.set(null, t == boolean.class ? Boolean.valueOf(v) : t == int.class ? Integer.valueOf(v) : t == double.class ? Double.valueOf(v) : v);
                    } catch (NoSuchFieldException ignored) {
                    }
                }
            } else {
                List<String> lines = new ArrayList<>();
                for (Field f : cls.getFields()) if (Modifier.isStatic(f.getModifiers())) lines.add(f.getName() + "=" + f.get(null));
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
            }
        } catch (IOException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
