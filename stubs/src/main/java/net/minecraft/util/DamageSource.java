/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;
    private boolean projectile, explosion, fireDamage, magicDamage;

    public DamageSource(String damageTypeIn) {
        this.field_76373_n = damageTypeIn;
    }

    public Entity func_76364_f() {
        return null;
    }

    public Entity func_76346_g() {
        return null;
    }

    public boolean func_76352_a() {
        return projectile;
    }

    public DamageSource func_76349_b() {
        projectile = true;
        return this;
    }

    public boolean func_94541_c() {
        return explosion;
    }

    public boolean func_76347_k() {
        return fireDamage;
    }

    public boolean func_82725_o() {
        return magicDamage;
    }
}
