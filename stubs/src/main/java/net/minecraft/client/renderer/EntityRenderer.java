/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.renderer;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/** Only the entity shader: the one registered for the viewing entity's class, or none. */
public class EntityRenderer {
    public ResourceLocation shader;

    public void func_175066_a(Entity entityIn) {
        shader = entityIn == null ? null : ClientRegistry.SHADERS.get(entityIn.getClass());
    }

    public boolean func_147702_a() {
        return shader != null;
    }
}
