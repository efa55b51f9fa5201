/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class CPacketPlayer implements Packet<Object> {
    public final double x, y, z;

    /**
     * The game sets coordinates through its Position subclass.
     */
    public CPacketPlayer(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
