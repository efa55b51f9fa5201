/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

public class Style {
    private TextFormatting color;
    private Boolean underlined;
    private ClickEvent clickEvent;
    private HoverEvent hoverEvent;

    public Style func_150238_a(TextFormatting color) {
        this.color = color;
        return this;
    }

    public Style func_150217_b(Boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Style func_150241_a(ClickEvent event) {
        this.clickEvent = event;
        return this;
    }

    public Style func_150209_a(HoverEvent event) {
        this.hoverEvent = event;
        return this;
    }

    /**
     * No parent fallback here; the game inherits an unset event from the parent style.
     */
    public ClickEvent func_150235_h() {
        return clickEvent;
    }
}
