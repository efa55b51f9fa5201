/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.item;

public enum EnumDyeColor {
    RED(14);

    private final int meta;

    EnumDyeColor(int metaIn) {
        this.meta = metaIn;
    }

    public int func_176765_a() {
        return meta;
    }
}
