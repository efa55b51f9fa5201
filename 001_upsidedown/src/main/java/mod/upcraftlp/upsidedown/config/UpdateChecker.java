/*
 * Shows at most one update notice in chat per server connection, based on Forge's version check
 * result for this mod. Joining a server resets the shared hasShown flag, and sets it to true
 * straight away when the checker is disabled. The first client tick with a player present runs the
 * check and then sets the flag.
 */
package mod.upcraftlp.upsidedown.config;

import mod.upcraftlp.upsidedown.UpsideDown;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraftforge.common.ForgeVersion;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class UpdateChecker {

    /**
     * Static and shared by both handlers. True means nothing more is shown until the next join.
     */
    private static boolean hasShown = false;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.ClientTickEvent event) {
        // Waits until a player exists, because the notice is sent to that player.
        if (hasShown || Minecraft.func_71410_x().field_71439_g == null) return;
        ForgeVersion.CheckResult result = ForgeVersion.getResult(FMLCommonHandler.instance().findContainerFor(UpsideDown.INSTANCE));
        // A pending result only logs a warning. The flag is still set below, so this connection
        // never retries.
        if (result.status == ForgeVersion.Status.PENDING) {
            UpsideDown.getLogger().warn("Cannot check for updates, found status: PENDING!");
        } else {
            String url = result.url;
            // Announces when the status is OUTDATED, or, with announceBetaUpdates on, when the
            // status reports isAnimated.
            if ((UpsideDownConfig.announceBetaUpdates && result.status.isAnimated()) || result.status == ForgeVersion.Status.OUTDATED) {
                String targetVersion = result.target.toString();
                // Builds a blue "here" that opens the update URL when clicked and shows the URL in
                // aqua on hover.
                ITextComponent link = new TextComponentString("here")
                        .func_150255_a(new Style().func_150238_a(TextFormatting.BLUE)
                                .func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_URL, url))
                                .func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString(url)
                                        .func_150255_a(new Style().func_150238_a(TextFormatting.AQUA).func_150217_b(true)))));
                Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString("Update available for Upside Down, download v" + targetVersion + " ").func_150257_a(link));
            }
        }
        hasShown = true;
    }

    @SubscribeEvent
    public static void onPlayerJoinServer(FMLNetworkEvent.ClientConnectedToServerEvent event) {
        // Runs on every connect. With the checker off, onPlayerTick returns at once; with it on,
        // the next tick with a player shows the notice.
        hasShown = !UpsideDownConfig.enableUpdateChecker;
    }
}
