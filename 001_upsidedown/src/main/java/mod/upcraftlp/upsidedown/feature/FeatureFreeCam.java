package mod.upcraftlp.upsidedown.feature;

import javax.annotation.Nullable;

import mod.upcraftlp.upsidedown.UpsideDown;
import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.api.util.ClientUtil;
import mod.upcraftlp.upsidedown.api.util.event.KeyInputEvent;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Keyboard;

public class FeatureFreeCam extends Feature {
    
    private static final KeyBinding FLIGHT_TOGGLE = ClientUtil.getKeyBinding("freecam_flight_toggle", Keyboard.KEY_LMENU);
    private static final KeyBinding FREECAM = ClientUtil.getKeyBinding("freecam_enable", Keyboard.KEY_B);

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
        ClientUtil.registerKeyBinding(FLIGHT_TOGGLE);
        ClientUtil.registerKeyBinding(FREECAM);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        ClientUtil.unregisterKeyBinding(FLIGHT_TOGGLE);
        ClientUtil.unregisterKeyBinding(FREECAM);
    }
    
    @SubscribeEvent
    public void onKeyPRessed(KeyInputEvent event) {
        if(event.getKeyBinding() == FREECAM) {
            if(UpsideDown.VANILLA_CHANNEL_PIPELINE != null) {
            }
        } else if(event.getKeyBinding() == FLIGHT_TOGGLE) {
            mc.field_71439_g.field_71075_bZ.field_75101_c = true;
        }
    }

    @Override
    @Nullable
    public GuiScreen getConfigScreen(GuiScreen parent) {
        return null; //NONE
    }
    

}
