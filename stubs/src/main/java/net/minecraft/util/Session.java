/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util;

public class Session {
    private final String playerID;

    public Session(String username, String playerID) {
        this.playerID = playerID;
    }

    public String func_148255_b() {
        return playerID;
    }
}
