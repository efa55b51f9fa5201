/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.ArrayUtils;

public class ClientRegistry {
    /**
     * Public here so the host can read it, while Forge keeps this map private behind a lookup
     * method.
     */
    public static final Map<Class<? extends Entity>, ResourceLocation> SHADERS = new HashMap<>();

    public static void registerKeyBinding(KeyBinding key) {
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        settings.field_74324_K = ArrayUtils.add(settings.field_74324_K, key);
    }

    public static void registerEntityShader(Class<? extends Entity> entityClass, ResourceLocation shader) {
        SHADERS.put(entityClass, shader);
    }
}
