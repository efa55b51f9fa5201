package mod.upcraftlp.upsidedown.api.util;

import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import mod.upcraftlp.upsidedown.Reference;
import mod.upcraftlp.upsidedown.UpsideDown;
import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.config.FeatureConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.io.IOUtils;

/**
 * contains helper methods for handling textures from features and some other utility methods
 */
@SideOnly(Side.CLIENT)
public class FeatureUtil {

    /**
     * Only locations whose image loaded and registered are kept here. Failed loads are never
     * cached, so they are retried on the next call.
     */
    private static final List<ResourceLocation> locations = Lists.newArrayList();

    /**
     * loads the feature icon for the feature with the specified name
     *
     * @param featureName the name of the {@link Feature} to load the icon for
     * @return the {@link ResourceLocation} that points to the icon
     */
    public static ResourceLocation loadIcon(String featureName) {
        return loadIcon(FeatureConfig.getFeature(featureName));
    }

    /**
     * loads the feature icon for the specified feature
     *
     * @param feature the {@link Feature} to load the icon for
     * @return the {@link ResourceLocation} that points to the icon
     */
    public static ResourceLocation loadIcon(Feature feature) {
        return getTexture(feature, "icon.png");
    }

    /**
     * loads a texture from a feature
     *
     * @param feature     the {@link Feature} to load the texture for
     * @param textureName the path to the texture
     * @return the {@link ResourceLocation} that points to the texture
     */
    public static ResourceLocation getTexture(final Feature feature, String textureName) {
        // Both the feature name and the texture name are lowercased. For example, feature
        // "BloodSplats" with "Icon.png" gives upsidedown:bloodsplats/icon.png and reads
        // "/assets/upsidedown/textures/feature/bloodsplats/icon.png".
        textureName = textureName.toLowerCase(Locale.ROOT);
        ResourceLocation location = new ResourceLocation(Reference.MODID, feature.getName().toLowerCase(Locale.ROOT) + "/" + textureName);
        if (!locations.contains(location)) {
            final String path = "/assets/" + location.func_110624_b() + "/textures/feature/" + location.func_110623_a();
            InputStream stream = null;
            try {
                // The image is read through the MinecraftServer class's loader from the classpath
                // root.
                stream = MinecraftServer.class.getResourceAsStream(path);
                if (stream == null) throw new FileNotFoundException(path);
                BufferedImage img = ImageIO.read(stream);
                final DynamicTexture texture = new DynamicTexture(img);
                Minecraft.func_71410_x().func_110434_K().func_110579_a(location, texture);
                locations.add(location);
            } catch (Exception e) {
                UpsideDown.getLogger().warn("unable to load " + feature.getName() + ":" + textureName);
                UpsideDown.getLogger().warn(e);
                UpsideDown.getLogger().warn("defaulting to missing texture!");
                // On any failure the missing-texture location is returned instead of throwing.
                return TextureMap.field_174945_f;
            } finally {
                // Runs on every path, including when the stream is null.
                IOUtils.closeQuietly(stream);
            }
            return location;
        } else return location;
    }

    /**
     * reloads all textures from the cache.
     *
     * @return number of textures reloaded
     */
    public static int reload() {
        List<ResourceLocation> reloaded = Lists.newArrayList();
        // the cache is emptied first, otherwise getTexture would skip every cached texture
        List<ResourceLocation> cached = Lists.newArrayList(locations);
        locations.clear();
        for (int i = 0; i < cached.size(); i++) {
            ResourceLocation oldLocation = cached.get(i);
            // The first path segment is the feature name and the rest is rejoined as the texture.
            // For example, "bloodsplats/sub/a.png" gives feature "bloodsplats" and texture
            // "sub/a.png".
            String[] split = oldLocation.func_110623_a().split("/");
            String featureName = split[0];
            // The location holds the name lowercased, so the registered name is found ignoring case.
            for (String name : FeatureConfig.getSortedFeatureList()) if (name.toLowerCase(Locale.ROOT).equals(split[0])) featureName = name;
            StringBuilder textureName = new StringBuilder(split[1]);
            for (int j = 2; j < split.length; j++) {
                textureName.append("/").append(split[j]);
            }
            ResourceLocation newLocation = getTexture(FeatureConfig.getFeature(featureName), textureName.toString());
            // A failed reload falls back to the missing texture, which is not kept, as getTexture
            // keeps no failure.
            if (!newLocation.equals(TextureMap.field_174945_f)) reloaded.add(newLocation);
        }
        // Drops the entries getTexture added during the loop and keeps the results in loop order
        // instead.
        locations.clear();
        locations.addAll(reloaded);
        return locations.size();
    }
}
