/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.common;

/**
 * A class here, while Forge's ModContainer is an interface.
 */
public class ModContainer {
    public final Object mod;
    public final ModMetadata metadata = new ModMetadata();

    public ModContainer(Object mod, Mod annotation) {
        this.mod = mod;
        metadata.modId = annotation.modid();
        metadata.name = annotation.name();
        metadata.version = annotation.version();
    }
}
