/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class TextComponentString implements ITextComponent {
    private final String text;
    private final List<ITextComponent> siblings = new ArrayList<>();
    private Style style = new Style();

    public TextComponentString(String msg) {
        this.text = msg;
    }

    @Override
    public ITextComponent func_150255_a(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public ITextComponent func_150257_a(ITextComponent component) {
        // The sibling's style is not parented to this one here, as it is in the game.
        siblings.add(component);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return siblings;
    }

    @Override
    public String func_150260_c() {
        StringBuilder sb = new StringBuilder(text);
        for (ITextComponent sibling : siblings) sb.append(sibling.func_150260_c());
        return sb.toString();
    }
}
