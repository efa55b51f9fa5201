/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util.text.event;

public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action theAction, String theValue) {
        this.action = theAction;
        this.value = theValue;
    }

    public String func_150668_b() {
        return value;
    }

    public enum Action {
        /**
         * Only OPEN_URL exists here, while Minecraft's enum also has command, file and page
         * actions.
         */
        OPEN_URL
    }
}
