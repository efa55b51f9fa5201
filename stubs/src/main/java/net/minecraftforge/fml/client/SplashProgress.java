/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.client;

import org.apache.logging.log4j.LogManager;

public class SplashProgress {
    public static void start() {
        LogManager.getLogger("FML").info("Starting the splash screen");
    }
}
