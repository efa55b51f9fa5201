/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** Ticks since the last swing; the attack cooldown fills over 5 ticks (attack speed 4). */
    public int field_184617_aD;

    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        func_96094_a(name);
    }

    public float func_184825_o(float adjustTicks) {
        return Math.max(0.0F, Math.min(1.0F, (field_184617_aD + adjustTicks) / 5.0F));
    }

    public void func_184821_cY() {
        field_184617_aD = 0;
    }
}
