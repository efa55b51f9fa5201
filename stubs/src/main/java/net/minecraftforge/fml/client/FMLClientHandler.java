/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Loader;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    /**
     * Only logs a splash start and then loads mods, far less than Forge's version.
     */
    public void beginMinecraftLoading(Minecraft minecraft) throws Exception {
        SplashProgress.start();
        Loader.instance().loadMods(minecraft.field_71412_D);
    }
}
