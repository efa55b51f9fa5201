/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.network;

import net.minecraft.network.NetworkManager;

public class NetHandlerPlayClient {
    private final NetworkManager field_147302_e;

    public NetHandlerPlayClient(NetworkManager networkManagerIn) {
        this.field_147302_e = networkManagerIn;
    }

    public NetworkManager func_147298_b() {
        return field_147302_e;
    }
}
