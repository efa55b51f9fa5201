/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Translations from {@code assets/<domain>/lang/en_us.lang} for minecraft and each loaded mod. */
public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void load(Collection<String> modIds) throws Exception {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        read(cl.getResourceAsStream("assets/minecraft/lang/en_us.lang"));
        for (String domain : modIds) read(cl.getResourceAsStream("assets/" + domain + "/lang/en_us.lang"));
    }

    private static void read(InputStream in) throws Exception {
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    public static String func_135052_a(String translateKey, Object... parameters) {
        String value = TRANSLATIONS.get(translateKey);
        // Unknown keys give the key itself, as in the game, but a bad format here throws instead
        // of giving an error string.
        return value == null ? translateKey : String.format(value, parameters);
    }
}
