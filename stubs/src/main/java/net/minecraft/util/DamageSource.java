/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;

    public DamageSource(String damageTypeIn) {
        this.field_76373_n = damageTypeIn;
    }

    public Entity func_76364_f() {
        return null;
    }

    public Entity func_76346_g() {
        return null;
    }

    /**
     * Fixed false here; the game's flags are set by its builder methods.
     */
    public boolean func_76352_a() {
        return false;
    }

    public boolean func_94541_c() {
        return false;
    }

    public boolean func_76347_k() {
        return false;
    }

    public boolean func_82725_o() {
        return false;
    }
}
