/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
    public static final ResourceLocation field_174945_f = new ResourceLocation("missingno");
}
