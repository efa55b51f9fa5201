/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
