/** Stand-in for the craftdevcore core mod's update checker, not that mod: it only remembers the mod ids. */
package core.upcraftlp.craftdev.api.util;

import java.util.HashSet;
import java.util.Set;

public class UpdateChecker {
    public static final Set<String> MODS = new HashSet<>();

    public static void registerMod(String modid) {
        MODS.add(modid);
    }
}
