/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new CopyOnWriteArrayList<>();
    private final String keyDescription;
    private final int keyCode;
    private final String keyCategory;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
        ALL.add(this);
    }

    /**
     * Minecraft skips key code 0 here; this stub also updates any binding whose code is 0.
     */
    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding k : ALL) if (k.keyCode == keyCode) k.pressed = pressed;
    }

    public static void func_74507_a(int keyCode) {
        for (KeyBinding k : ALL) if (k.keyCode == keyCode) k.pressTime++;
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
