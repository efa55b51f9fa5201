/*
 * Lets the local player fly the camera away while no movement updates reach the server, then
 * returns the player to where they started. A key press toggles the mode: turning it on records
 * the position, inserts an outbound handler into the connection pipeline and sets flying; turning
 * it off removes the handler, ends flying and restores the position. The handler's presence in the
 * pipeline is the on/off state, and unsubscribe runs the same restore when the handler is there.
 */
package mod.upcraftlp.upsidedown.feature;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;

import javax.annotation.Nullable;

import mod.upcraftlp.upsidedown.UpsideDown;
import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.api.util.ClientUtil;
import mod.upcraftlp.upsidedown.api.util.event.KeyInputEvent;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Keyboard;

public class FeatureFreeCam extends Feature {
    
    /**
     * Default keys: left Alt toggles permission to fly, B toggles the mode.
     */
    private static final KeyBinding FLIGHT_TOGGLE = ClientUtil.getKeyBinding("freecam_flight_toggle", Keyboard.KEY_LMENU);
    private static final KeyBinding FREECAM = ClientUtil.getKeyBinding("freecam_enable", Keyboard.KEY_B);
    private static final String FREECAM_HANDLER = "upsidedown_freecam";

    /**
     * Where the player stood when freecam was last turned on. Freecam is on while the current
     * connection's pipeline holds the handler.
     */
    private Vec3d camPosition;

    public FeatureFreeCam() {
        super("freecam", State.DISABLED);
        this.setEventBusSubscriber();
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        // NO-OP
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        // NO-OP
    }
    
    @Override
    public void subscribe() {
        super.subscribe();
        // Key bindings are registered here and removed again in unsubscribe.
        ClientUtil.registerKeyBinding(FLIGHT_TOGGLE);
        ClientUtil.registerKeyBinding(FREECAM);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        ClientUtil.unregisterKeyBinding(FLIGHT_TOGGLE);
        ClientUtil.unregisterKeyBinding(FREECAM);
        // Restores only when a pipeline exists and holds the handler, the same state putBack
        // needs.
        if(UpsideDown.VANILLA_CHANNEL_PIPELINE != null && UpsideDown.VANILLA_CHANNEL_PIPELINE.get(FREECAM_HANDLER) != null) this.putBack();
    }

    /**
     * Reverses the on step: handler out, flying off, player moved to camPosition, which was stored
     * when the handler went in.
     */
    private void putBack() {
        UpsideDown.VANILLA_CHANNEL_PIPELINE.remove(FREECAM_HANDLER);
        mc.field_71439_g.field_71075_bZ.field_75100_b = false;
        mc.field_71439_g.func_70107_b(camPosition.field_72450_a, camPosition.field_72448_b, camPosition.field_72449_c);
    }
    
    @SubscribeEvent
    public void onKeyPressed(KeyInputEvent event) {
        if(event.getKeyBinding() == FREECAM) {
            // With no pipeline the key does nothing.
            if(UpsideDown.VANILLA_CHANNEL_PIPELINE != null) {
                if(UpsideDown.VANILLA_CHANNEL_PIPELINE.get(FREECAM_HANDLER) == null) {
                    // hold back the player's movement packets while the camera flies away
                    camPosition = mc.field_71439_g.func_174791_d();
                    // Placed before the pipeline's "packet_handler" entry so outgoing writes pass
                    // through it first.
                    UpsideDown.VANILLA_CHANNEL_PIPELINE.addBefore("packet_handler", FREECAM_HANDLER, new ChannelOutboundHandlerAdapter() {
                        @Override
                        public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
                            // Player movement packets are marked as sent without being passed on;
                            // every other message continues down the pipeline.
                            if(msg instanceof CPacketPlayer) promise.setSuccess();
                            else super.write(ctx, msg, promise);
                        }
                    });
                    // Flying on, so the player can move freely while detached.
                    mc.field_71439_g.field_71075_bZ.field_75100_b = true;
                } else {
                    this.putBack();
                }
            }
        } else if(event.getKeyBinding() == FLIGHT_TOGGLE) {
            // Flips only the permission to fly, not whether the player is flying right now.
            mc.field_71439_g.field_71075_bZ.field_75101_c = !mc.field_71439_g.field_71075_bZ.field_75101_c;
        }
    }

    @Override
    @Nullable
    public GuiScreen getConfigScreen(GuiScreen parent) {
        return null; //NONE
    }
    

}
