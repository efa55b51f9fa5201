package mod.upcraftlp.upsidedown;

import static org.junit.Assert.*;

import java.util.Collections;

import core.upcraftlp.craftdev.api.util.UpdateChecker;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.common.ForgeVersion;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.versioning.ComparableVersion;

import org.junit.Test;

public class CoreUpdateCheckerTest {

    @Test
    public void coreModsCheckerIsUsedInsteadWhenLoaded() throws Exception {
        Loader.LOADED.add("craftdevcore");
        Host.boot();
        assertEquals(Collections.singleton(Reference.MODID), UpdateChecker.MODS);
        ForgeVersion.setResult(FMLCommonHandler.instance().findContainerFor(UpsideDown.INSTANCE), new ForgeVersion.CheckResult(ForgeVersion.Status.OUTDATED, new ComparableVersion("0.5.0"), "https://mods.example/upsidedown"));
        EntityPlayerSP player = Host.join();
        Host.mc.hostTick();
        assertTrue(player.chat.isEmpty());
    }
}
