/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.renderer.texture;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Host: the textures loaded and every bind. */
    public final Map<ResourceLocation, ITextureObject> loaded = new ConcurrentHashMap<>();
    public final List<ResourceLocation> bound = new CopyOnWriteArrayList<>();

    public boolean func_110579_a(ResourceLocation textureLocation, ITextureObject textureObj) {
        loaded.put(textureLocation, textureObj);
        // Always true; the game loads the texture and returns false on failure.
        return true;
    }

    public void func_110577_a(ResourceLocation resource) {
        bound.add(resource);
    }
}
