/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.common;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /**
     * A mod id string finds nothing here, while Forge also looks strings up by id.
     */
    public ModContainer findContainerFor(Object mod) {
        for (ModContainer c : Loader.instance().getActiveModList()) if (c.mod == mod) return c;
        return null;
    }
}
