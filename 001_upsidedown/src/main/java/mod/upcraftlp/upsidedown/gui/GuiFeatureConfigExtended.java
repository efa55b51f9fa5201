package mod.upcraftlp.upsidedown.gui;

import java.io.IOException;

import mod.upcraftlp.upsidedown.UpsideDown;
import mod.upcraftlp.upsidedown.api.feature.Feature;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * Settings screen of one feature. It opens on the feature's current data, and whenever it is left the
 * screen's state is read back into the feature.
 */
@SideOnly(Side.CLIENT)
public abstract class GuiFeatureConfigExtended extends GuiScreen {

    /**
     * Handled here and not in func_146284_a, which subclasses override without calling super. They
     * use the ids from 0 upwards.
     */
    private static final int ID_DONE = 200;

    private final GuiScreen parent;
    private final Feature feature;
    private GuiButton done;

    public GuiFeatureConfigExtended(GuiScreen parent, Feature feature) {
        this.parent = parent;
        this.feature = feature;
    }

    @Override
    public void func_73866_w_() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.feature.writeToNBT(nbt);
        this.init(nbt);
        this.done = this.func_189646_b(new GuiButton(ID_DONE, this.field_146294_l / 2 - 100, this.field_146295_m - 28, I18n.func_135052_a("gui.done")));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, this.feature.getDescription(), this.field_146294_l / 2, 8, 0xFFFFFF);
        this.draw(mouseX, mouseY, partialTicks);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if(keyCode == Keyboard.KEY_ESCAPE) this.field_146297_k.func_147108_a(this.parent);
        else this.key(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.mouse(mouseX, mouseY, mouseButton);
        if(mouseButton == 0 && this.done.func_146116_c(this.field_146297_k, mouseX, mouseY)) this.field_146297_k.func_147108_a(this.parent);
    }

    @Override
    public void func_146281_b() {
        try {
            this.feature.readFromNBT(this.readScreenState());
        } catch (Exception e) {
            UpsideDown.getLogger().error("unable to apply the settings of feature " + this.feature.getName(), e);
        }
    }

    protected String getTranslatedString(String key) {
        return I18n.func_135052_a("feature." + this.feature.getName() + "." + key);
    }

    public static String getStringfor(boolean value) {
        return I18n.func_135052_a(value ? "options.on" : "options.off");
    }

    /**
     * @param nbt the feature's current data
     */
    protected abstract void init(NBTTagCompound nbt);

    protected abstract void draw(int mouseX, int mouseY, float partialTicks);

    protected abstract void key(char typedChar, int keyCode);

    protected abstract void mouse(int mouseX, int mouseY, int mouseButton);

    /**
     * @return the data to apply to the feature when the screen is left
     * @throws Exception when the screen holds nothing that can be applied
     */
    protected abstract NBTTagCompound readScreenState() throws Exception;
}
