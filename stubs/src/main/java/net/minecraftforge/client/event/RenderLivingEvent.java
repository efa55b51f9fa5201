/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.client.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderLivingEvent<T extends EntityLivingBase> extends Event {
    private final T entity;
    private final double x, y, z;

    public RenderLivingEvent(T entity, double x, double y, double z) {
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public T getEntity() {
        return entity;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /**
     * Not cancelable here, so setCanceled throws, while Forge's Pre is cancelable and canceling it
     * skips the render.
     */
    public static class Pre<T extends EntityLivingBase> extends RenderLivingEvent<T> {
        public Pre(T entity, double x, double y, double z) {
            super(entity, x, y, z);
        }
    }

    public static class Post<T extends EntityLivingBase> extends RenderLivingEvent<T> {
        public Post(T entity, double x, double y, double z) {
            super(entity, x, y, z);
        }
    }
}
