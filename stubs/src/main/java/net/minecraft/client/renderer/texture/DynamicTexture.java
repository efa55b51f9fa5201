/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture implements ITextureObject {
    public final int width, height;

    /**
     * Keeps only the size, uploads nothing.
     */
    public DynamicTexture(BufferedImage bufferedImage) {
        this.width = bufferedImage.getWidth();
        this.height = bufferedImage.getHeight();
    }
}
