/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.network;

public interface Packet<T> {
}
