/*
 * Checks the update notice shown on joining: joinWith stores a Forge version-check result for the
 * mod, joins and runs two ticks, and the player's chat then shows whether a notice came. Outdated
 * results are announced once with a link, beta ones only after announceBetaUpdates is enabled, and
 * enableUpdateChecker=false stops all notices.
 */
package mod.upcraftlp.upsidedown;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import mod.upcraftlp.upsidedown.config.UpsideDownConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.ForgeVersion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.versioning.ComparableVersion;

import org.junit.Test;

public class UpdateCheckerTest {

    private static final String URL = "https://mods.example/upsidedown/download";

    private static EntityPlayerSP joinWith(ForgeVersion.Status status) {
        ForgeVersion.setResult(FMLCommonHandler.instance().findContainerFor(UpsideDown.INSTANCE), new ForgeVersion.CheckResult(status, new ComparableVersion("0.5.0"), URL));
        EntityPlayerSP player = Host.join();
        Host.mc.hostTick();
        Host.mc.hostTick();
        return player;
    }

    /**
     * Overwrites the whole config file with the given lines and posts a config-changed event for
     * modid; each call drops every earlier line, so the last call in the test sets only
     * enableUpdateChecker.
     */
    private static void changeConfig(String modid, String lines) throws Exception {
        Files.write(new File(Host.dir, "config/upsidedown.cfg").toPath(), lines.getBytes());
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modid));
    }

    @Test
    public void outdatedIsAnnouncedOncePerJoinAndBetaOnlyWhenAsked() throws Exception {
        Minecraft mc = Host.boot();
        EntityPlayerSP player = joinWith(ForgeVersion.Status.OUTDATED);
        assertEquals(1, player.chat.size());
        ITextComponent line = player.chat.get(0);
        assertEquals("Update available for Upside Down, download v0.5.0 here", line.func_150260_c());
        // The first sibling's click event must carry the download URL.
        assertEquals(URL, line.func_150253_a().get(0).func_150256_b().func_150235_h().func_150668_b());
        assertTrue(joinWith(ForgeVersion.Status.BETA_OUTDATED).chat.isEmpty());
        assertTrue(joinWith(ForgeVersion.Status.PENDING).chat.isEmpty());

        // An event for another mod id must not reload the config, so the flag stays false even
        // though the file says true.
        changeConfig("othermod", "announceBetaUpdates=true");
        assertFalse(UpsideDownConfig.announceBetaUpdates);
        changeConfig("upsidedown", "announceBetaUpdates=true");
        assertEquals(1, joinWith(ForgeVersion.Status.BETA_OUTDATED).chat.size());
        changeConfig("upsidedown", "enableUpdateChecker=false");
        assertTrue(joinWith(ForgeVersion.Status.OUTDATED).chat.isEmpty());
    }
}
