/*
 * Holds fixed mod metadata: id, name, version strings, authors, description, credits line, Forge
 * dependency and addresses.
 */
package mod.upcraftlp.upsidedown;

import com.google.common.collect.Lists;

import java.time.Year;
import java.util.List;

import net.minecraft.util.text.TextFormatting;

public class Reference {

    public static final String MCVERSION_SINGLE = "1.12.2";
    /**
     * Wraps the single version in brackets, giving the range "[1.12.2]", which matches only that
     * version.
     */
    public static final String MCVERSIONS = "["+MCVERSION_SINGLE+"]";
    public static final String VERSION = "0.4.2-SNAPSHOT-b1";

    public static final List<String> authors = Lists.newArrayList("ModAuthor");
    public static final String MOD_DESCRIPTION = "Upside Down Custom Client "+MCVERSION_SINGLE;
    /**
     * Built once at class load, so the closing year is the current year at startup.
     */
    public static final String CREDITS = TextFormatting.GOLD + "(C)2017-"+ Year.now().getValue()+ " ModAuthor";

    public static final String MODNAME = "Upside Down";
    public static final String MODID = "upsidedown";

    /**
     * Forge must be at least 14.23.0.2489 and load before this mod.
     */
    public static final String DEPENDENCIES = "required-after:forge@[14.23.0.2489,)";

    public static final String UPDATE_JSON = "https://mods.example/upsidedown/Versions.json";
    public static final String WEBSITE = "https://mods.example/upsidedown/wiki";

}
