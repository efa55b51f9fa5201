/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
