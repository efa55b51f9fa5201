/*
 * Rearranges the vanilla main menu after it is built and adds a button that opens the mod's
 * feature config screen. addGuiButton runs at lowest priority on the post-init event, shifts known
 * buttons by id, appends the settings button and turns off the realms notification. buttonClicked
 * matches that button's id after an action and opens GuiFeatureConfig with the current screen as
 * parent.
 */
package mod.upcraftlp.upsidedown.handler;

import mod.upcraftlp.upsidedown.gui.GuiFeatureConfig;
import mod.upcraftlp.upsidedown.util.CompatHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(modid = "upsidedown", value = Side.CLIENT)
public class MainMenuHandler {

    /**
     * buttonClicked recognises the added button only by this id, so no other button on the menu
     * may use it.
     */
    private static final int ID_SETTINGS_BUTTON = 2352;

    private static final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent(priority = EventPriority.LOWEST) // let other mods add their buttons first
    public static void addGuiButton(GuiScreenEvent.InitGuiEvent.Post event) {
        if(event.getGui() instanceof GuiMainMenu) {
            GuiMainMenu gui = (GuiMainMenu) event.getGui();
            for(GuiButton button : event.getButtonList()) { //redrawing main menu buttons
                // A button with id 1725 is treated as the DevWorld button only when that mod is
                // loaded. It moves up 12 and skips the switch below.
                if(button.field_146127_k == 1725 && CompatHelper.isModLoaded(CompatHelper.DEVWORLD)) { //DevWorld button
                    button.field_146129_i -= 12; //move it up
                    continue;
                }
                switch(button.field_146127_k) {
                    // Case 2 falls through into case 1, so button 2 moves up 14 in total (2, then
                    // 12) while button 1 moves up 12.
                    case 2:
                        button.field_146129_i -= 2;
                    case 1: //singleplayer and multiplayer button
                        button.field_146129_i -= 12;
                        break;
                    case 6:
                    // Ids 6 and 14 move down 6, which frees room for the new button at a quarter
                    // of the screen height plus 80.
                    case 14: //mods and realms button
                        button.field_146129_i += 6;
                        break;
                    default: //unknown ids
                        break;
                }
            }
            //add our own button
            event.getButtonList().add(new GuiButton(ID_SETTINGS_BUTTON, event.getGui().field_146294_l / 2 - 100, event.getGui().field_146295_m / 4 + 80, TextFormatting.DARK_AQUA + I18n.func_135052_a("gui.upsidedown.buttonMainMenu")));
            gui.field_183502_L = true; //skip the realms notification check
            gui.field_183503_M = null; //drop the realms notification screen
        }
    }

    @SubscribeEvent
    public static void buttonClicked(GuiScreenEvent.ActionPerformedEvent.Post event) {
        if(event.getButton().field_146127_k == ID_SETTINGS_BUTTON) {
            Minecraft.func_71410_x().func_147108_a(new GuiFeatureConfig(mc.field_71462_r));
        }
    }

}
