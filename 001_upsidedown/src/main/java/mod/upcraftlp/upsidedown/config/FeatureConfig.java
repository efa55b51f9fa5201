/*
 * Keeps the client's registry of features by name and saves their settings to one NBT file in the
 * mod config folder. Features register first. handlePreInit then sets the save file and restores
 * each registered feature from the current player's entry. handleSave later writes every feature
 * back under that same entry. saveFile is static state shared by both methods, so handleSave
 * relies on handlePreInit having run. As a resource reload listener, the class also reloads the
 * feature icons.
 */
package mod.upcraftlp.upsidedown.config;

import com.google.common.collect.Maps;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import mod.upcraftlp.upsidedown.UpsideDown;
import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.api.util.FeatureUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class FeatureConfig implements IResourceManagerReloadListener {

    /**
     * Concurrent map keyed by feature name. Registering a name twice keeps only the later feature.
     */
    private static final Map<String, Feature> features = Maps.newConcurrentMap();
    private static File saveFile;

    /**
     * REGISTERING FEATURES
     */
    public static void register(@SuppressWarnings("TypeMayBeWeakened") Feature feature) {
        features.put(feature.getName(), feature);
    }

    /**
     * Returns a new alphabetically sorted copy of the names, so callers can change it without
     * touching the registry.
     */
    public static List<String> getSortedFeatureList() {
        List<String> featureList = new ArrayList<>(features.keySet());
        Collections.sort(featureList);
        return featureList;
    }

    @Nullable
    public static Feature getFeature(String key) {
        return features.get(key);
    }

    /**
     * False for null, and false for any state other than ENABLED.
     */
    public static boolean isFeatureEnabled(@Nullable Feature feature) {
        return feature != null && feature.getState() == Feature.State.ENABLED;
    }

    /**
     * READING SAVE FILE
     *
     * @param event fml event
     */
    public static void handlePreInit(FMLPreInitializationEvent event) {
        synchronized (FeatureConfig.class) {
            saveFile = new File(event.getModConfigurationDirectory(), "craftdevmods/upsidedown_save");
            try {
                if (saveFile.exists()) {
                    NBTTagCompound save = CompressedStreamTools.func_74797_a(saveFile);
                    assert save != null : "Error reading savefile";
                    // Entries sit under the same key that handleSave writes.
                    NBTTagList tagList = save.func_150295_c(Minecraft.func_71410_x().func_110432_I().func_148255_b(), Constants.NBT.TAG_COMPOUND);
                    for (int i = 0; i < tagList.func_74745_c(); i++) {
                        NBTTagCompound nbt = tagList.func_150305_b(i);
                        // Entries are matched by their "name" string and a name with no registered
                        // feature is skipped. Only features registered before this call get their
                        // settings back.
                        Feature f = features.get(nbt.func_74779_i("name"));
                        if (f != null) f.deserializeNBT(nbt);
                    }
                } else {
                    // On the first run this creates the folder and an empty file, which handleSave
                    // treats as having nothing to keep.
                    saveFile.getParentFile().mkdirs();
                    saveFile.createNewFile();
                }
            } catch (Exception e) {
                // Any read failure is logged and the features keep the state they were constructed
                // with.
                UpsideDown.getLogger().catching(e);
            }
        }
    }

    /**
     * Replaces this player's key with every registered feature; other players' keys stay in the
     * file when it can be read.
     */
    public static synchronized void handleSave() {
        NBTTagList save = new NBTTagList();
        int count = 0;
        // count only feeds the log line after a successful write.
        for (Feature f : features.values()) {
            save.func_74742_a(f.serializeNBT());
            count++;
        }
        NBTTagCompound nbt = new NBTTagCompound();
        try {
            // handlePreInit leaves an empty file on the first run; a file that can't be read is
            // written anew.
            if (saveFile.length() > 0) nbt = CompressedStreamTools.func_74797_a(saveFile);
        } catch (Exception e) {
            // If the old file can't be read, nbt may still be the fresh empty compound, so only
            // this player's list gets written.
            e.printStackTrace();
        }
        nbt.func_74782_a(Minecraft.func_71410_x().func_110432_I().func_148255_b(), save);
        try {
            CompressedStreamTools.func_74793_a(nbt, saveFile);
            UpsideDown.getLogger().info("saved configuration of " + count + " features.");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void func_110549_a(IResourceManager resourceManager) {
        UpsideDown.getLogger().info("reloading feature icons...");
        int count = FeatureUtil.reload();
        UpsideDown.getLogger().info("Successfully reloaded %,d icons.", count);
    }
}
