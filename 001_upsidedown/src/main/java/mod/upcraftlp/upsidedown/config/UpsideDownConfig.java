/*
 * Forge-managed config for the mod id "upsidedown". Its public static fields are the options, and
 * the nested handler copies changes made in the config screen back into them.
 */
package mod.upcraftlp.upsidedown.config;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = "upsidedown")
@Config.LangKey("config.upsidedown.title")
public class UpsideDownConfig {

    @Config.Comment("en/disable update checker notification")
    public static boolean enableUpdateChecker = true;

    @Config.Comment("show notification when there's a new beta version of the mod")
    public static boolean announceBetaUpdates = false;

    @Mod.EventBusSubscriber(modid = "upsidedown")
    public static class Handler {
        @SubscribeEvent
        public static void configChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // Only this mod's change events trigger a sync of the static fields.
            if (event.getModID().equals("upsidedown"))
                ConfigManager.sync("upsidedown", Config.Type.INSTANCE);
        }
    }
}
