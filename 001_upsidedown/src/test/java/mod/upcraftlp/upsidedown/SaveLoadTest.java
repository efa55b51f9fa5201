/*
 * Checks the save file config/craftdevmods/upsidedown_save, an NBT compound of per-player lists of
 * name and enabled entries; these tests read and write the Dev and Alex lists. The first test
 * saves, edits the file and reloads through handlePreInit. The others check what handleSave writes
 * over another player's list or over a file that is not NBT.
 */
package mod.upcraftlp.upsidedown;

import static org.junit.Assert.*;

import java.io.File;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.config.FeatureConfig;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Test;

public class SaveLoadTest {

    /**
     * One list entry as the tests put it in the file: the feature name and its enabled flag.
     */
    private static NBTTagCompound entry(String name, boolean enabled) {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("name", name);
        nbt.func_74757_a("enabled", enabled);
        return nbt;
    }

    private static int radius(Feature xray) {
        NBTTagCompound nbt = new NBTTagCompound();
        xray.writeToNBT(nbt);
        return nbt.func_74762_e("radius");
    }

    @Test
    public void statesAndSettingsComeBackForTheSamePlayerOnly() throws Exception {
        Host.boot();
        Feature xray = FeatureConfig.getFeature("entity_xray");
        // Sets radius 24 by round-tripping the feature's own NBT, so its other settings stay as
        // they were.
        NBTTagCompound settings = new NBTTagCompound();
        xray.writeToNBT(settings);
        settings.func_74768_a("radius", 24);
        xray.readFromNBT(settings);
        xray.setState(Feature.State.ENABLED);
        FeatureConfig.handleSave();

        File saveFile = new File(Host.dir, "config/craftdevmods/upsidedown_save");
        NBTTagCompound save = CompressedStreamTools.func_74797_a(saveFile);
        // Type 10 selects the Dev list of compounds; an unknown feature name is appended to it.
        save.func_150295_c("Dev", 10).func_74742_a(entry("no_such_feature", true));
        NBTTagList other = new NBTTagList();
        // Alex's list turns blood_splats off, which must not carry over to Dev.
        other.func_74742_a(entry("blood_splats", false));
        save.func_74782_a("Alex", other);
        CompressedStreamTools.func_74793_a(save, saveFile);

        // Changes state and radius in memory, so the asserts after the reload pass only if the
        // values come from the file.
        xray.setState(Feature.State.DISABLED);
        settings.func_74768_a("radius", 5);
        xray.readFromNBT(settings);
        FeatureConfig.handlePreInit(new FMLPreInitializationEvent(new File(Host.dir, "config"), new ModMetadata()));
        assertTrue(xray.isEnabled());
        assertEquals(24, radius(xray));
        assertTrue(FeatureConfig.getFeature("blood_splats").isEnabled());
        // The unknown name in the file creates no feature.
        assertNull(FeatureConfig.getFeature("no_such_feature"));
    }

    @Test
    public void savingKeepsOtherPlayersLists() throws Exception {
        Host.boot();
        File saveFile = new File(Host.dir, "config/craftdevmods/upsidedown_save");
        NBTTagCompound save = new NBTTagCompound();
        NBTTagList other = new NBTTagList();
        other.func_74742_a(entry("blood_splats", false));
        save.func_74782_a("Alex", other);
        // A file holding only Alex's one entry; saving must keep it and add a Dev list with one
        // entry per feature.
        CompressedStreamTools.func_74793_a(save, saveFile);
        FeatureConfig.handleSave();
        save = CompressedStreamTools.func_74797_a(saveFile);
        assertEquals(1, save.func_150295_c("Alex", 10).func_74745_c());
        assertEquals(FeatureConfig.getSortedFeatureList().size(), save.func_150295_c("Dev", 10).func_74745_c());
    }

    @Test
    public void aSaveFileThatIsNotNbtIsWrittenAnew() throws Exception {
        Host.boot();
        File saveFile = new File(Host.dir, "config/craftdevmods/upsidedown_save");
        // Replaces the file with plain text that is not NBT; handleSave must still write a full
        // Dev list.
        java.nio.file.Files.write(saveFile.toPath(), "cut short by a crash...".getBytes());
        FeatureConfig.handleSave();
        NBTTagCompound save = CompressedStreamTools.func_74797_a(saveFile);
        assertEquals(FeatureConfig.getSortedFeatureList().size(), save.func_150295_c("Dev", 10).func_74745_c());
    }
}
