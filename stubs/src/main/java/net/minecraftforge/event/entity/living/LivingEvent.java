/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

/** The two living events the mod reads share this base here: the entity and the damage source. */
public class LivingEvent extends Event {
    private final EntityLivingBase entity;
    private final DamageSource source;

    public LivingEvent(EntityLivingBase entity, DamageSource source) {
        this.entity = entity;
        this.source = source;
    }

    public EntityLivingBase getEntityLiving() {
        return entity;
    }

    public DamageSource getSource() {
        return source;
    }
}
