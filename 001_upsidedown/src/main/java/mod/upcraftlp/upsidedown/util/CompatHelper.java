/*
 * Caches Forge's mod-loaded answers by mod id, so the Loader is asked once per id and later calls
 * read the stored value.
 */
package mod.upcraftlp.upsidedown.util;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class CompatHelper {

    private static final Map<String, Boolean> MOD_LIST = Maps.newHashMap();

    public static boolean isModLoaded(String modid) {
        if(!MOD_LIST.containsKey(modid)) MOD_LIST.put(modid, Loader.isModLoaded(modid));
        return MOD_LIST.get(modid);
    }

    public static final String CORE = "craftdevcore";
    public static final String DEVWORLD = "devworld";
}
