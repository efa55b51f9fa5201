/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.common.network;

import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {
    private final NetworkManager manager;

    FMLNetworkEvent(NetworkManager manager) {
        this.manager = manager;
    }

    public NetworkManager getManager() {
        return manager;
    }

    /**
     * Lacks Forge's local-connection flag and connection type.
     */
    public static class ClientConnectedToServerEvent extends FMLNetworkEvent {
        public ClientConnectedToServerEvent(NetworkManager manager) {
            super(manager);
        }
    }

    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {
        public ClientDisconnectionFromServerEvent(NetworkManager manager) {
            super(manager);
        }
    }
}
