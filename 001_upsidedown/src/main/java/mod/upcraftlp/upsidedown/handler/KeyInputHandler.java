/*
 * Turns raw client key input into the mod's own KeyInputEvent and opens the feature config screen
 * when the config binding fires. onKeyPressed checks every binding listed in
 * ClientUtil.key_bindings and posts one KeyInputEvent per triggered binding to the Forge bus.
 * onKeyEvent is subscribed to that same bus and reacts only to the CONFIG binding.
 */
package mod.upcraftlp.upsidedown.handler;

import mod.upcraftlp.upsidedown.api.util.ClientUtil;
import mod.upcraftlp.upsidedown.api.util.event.KeyInputEvent;
import mod.upcraftlp.upsidedown.gui.GuiFeatureConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "upsidedown")
public class KeyInputHandler {

    private static final Minecraft mc = Minecraft.func_71410_x();

    public static final KeyBinding CONFIG = ClientUtil.getKeyBinding("config", Keyboard.KEY_O);

    @SubscribeEvent //get input events
    public static void onKeyPressed(InputEvent.KeyInputEvent event) {
        for(KeyBinding key : ClientUtil.key_bindings) {
            if(key.func_151468_f()) { //key pressed and triggered
                KeyInputEvent keyEvent = new KeyInputEvent(key);
                MinecraftForge.EVENT_BUS.post(keyEvent);
            }
        }
    }

    @SubscribeEvent
    public static void onKeyEvent(KeyInputEvent event) { //handle them here
        if(event.getKeyBinding() == CONFIG) { //show config GUI
            // The screen open at the moment of the press is passed as the new screen's parent. In
            // game no screen is open, so that parent is null.
            mc.func_147108_a(new GuiFeatureConfig(mc.field_71462_r));
        }
    }

}
