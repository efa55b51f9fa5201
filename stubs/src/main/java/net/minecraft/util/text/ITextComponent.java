/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    ITextComponent func_150255_a(Style style);

    Style func_150256_b();

    ITextComponent func_150257_a(ITextComponent component);

    List<ITextComponent> func_150253_a();

    String func_150260_c();
}
