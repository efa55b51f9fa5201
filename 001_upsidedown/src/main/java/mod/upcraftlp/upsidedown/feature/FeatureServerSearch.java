package mod.upcraftlp.upsidedown.feature;

import javax.annotation.Nullable;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.gui.GuiServerListSearchBar;

import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FeatureServerSearch extends Feature {

    /**
     * The search mode shared by every search screen; the mode button cycles it.
     */
    public static Search searchState = Search.ALL;

    public FeatureServerSearch() {
        super("server_search", State.ENABLED);
        setEventBusSubscriber();
    }

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        if(event.getGui() instanceof GuiMultiplayer && !(event.getGui() instanceof GuiServerListSearchBar)) {
            event.setGui(new GuiServerListSearchBar(ObfuscationReflectionHelper.getPrivateValue(GuiMultiplayer.class, (GuiMultiplayer) event.getGui(), "field_146798_g")));
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {

    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {

    }

    @Nullable
    @Override
    public GuiScreen getConfigScreen(GuiScreen parent) {
        return null;
    }

    /**
     * The order matches the rows of the mode button's texture.
     */
    public enum Search {
        ALL,
        NAME,
        IP;

        public Search next() {
            return values()[(this.ordinal() + 1) % values().length];
        }
    }
}
