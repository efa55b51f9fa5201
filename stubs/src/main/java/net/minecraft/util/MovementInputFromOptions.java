/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util;

import net.minecraft.client.settings.GameSettings;

/** The vanilla input; this stand-in leaves its values as they are. */
public class MovementInputFromOptions extends MovementInput {
    public MovementInputFromOptions(GameSettings gameSettingsIn) {
    }
}
