/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Not cancelable here, unlike Forge's.
 */
public class LivingDeathEvent extends LivingEvent {
    public LivingDeathEvent(EntityLivingBase entity, DamageSource source) {
        super(entity, source);
    }
}
