/*
 * Feature with no saved settings and no config screen. Its only effect is a static flag in
 * CustomBlockRendererDispatcher: subscribe sets xrayEnabled and unsubscribe clears it. The flag
 * therefore follows this feature's subscription, not any stored value.
 */
package mod.upcraftlp.upsidedown.feature;

import javax.annotation.Nullable;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.util.CustomBlockRendererDispatcher;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

public class FeatureBlockXray extends Feature {

    public FeatureBlockXray() {
        super("block_xray", State.DISABLED);
        setEventBusSubscriber();
    }

    @Override
    public void subscribe() {
        CustomBlockRendererDispatcher.xrayEnabled = true;
    }

    @Override
    public void unsubscribe() {
        CustomBlockRendererDispatcher.xrayEnabled = false;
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
}
