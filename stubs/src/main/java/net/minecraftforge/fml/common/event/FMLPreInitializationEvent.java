/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.ModMetadata;

/**
 * Holds only the config folder and metadata here, with no logger or suggested file.
 */
public class FMLPreInitializationEvent {
    private final File configDir;
    private final ModMetadata metadata;

    public FMLPreInitializationEvent(File configDir, ModMetadata metadata) {
        this.configDir = configDir;
        this.metadata = metadata;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }

    public ModMetadata getModMetadata() {
        return metadata;
    }
}
