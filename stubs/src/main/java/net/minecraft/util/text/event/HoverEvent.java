/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util.text.event;

import net.minecraft.util.text.ITextComponent;

public class HoverEvent {
    private final Action action;
    private final ITextComponent value;

    public HoverEvent(Action actionIn, ITextComponent valueIn) {
        this.action = actionIn;
        this.value = valueIn;
    }

    public enum Action {
        /**
         * Only SHOW_TEXT exists here, while Minecraft also has item and entity actions.
         */
        SHOW_TEXT
    }
}
