/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only five of the game's codes here.
     */
    DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), BLUE('9'), AQUA('b');

    private final String controlString;

    TextFormatting(char formattingCode) {
        this.controlString = "\u00a7" + formattingCode;
    }

    @Override
    public String toString() {
        return controlString;
    }
}
