package mod.upcraftlp.upsidedown.gui;

import java.io.IOException;
import java.util.List;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.config.FeatureConfig;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * The feature menu: every feature with its icon, description, on/off button and, when it has custom
 * properties, a button for its settings screen. Two columns of five rows fit the smallest GUI; more
 * features go on further pages.
 */
@SideOnly(Side.CLIENT)
public class GuiFeatureConfig extends GuiScreen {

    /**
     * On/off buttons take the feature's index as id, settings buttons 100 plus the index.
     */
    private static final int ID_SETTINGS = 100;
    private static final int ID_DONE = 200;
    private static final int ID_PREVIOUS = 201;
    private static final int ID_NEXT = 202;
    private static final int ROWS = 5;
    private static final int PAGE_SIZE = 2 * ROWS;
    private static final int ROW_HEIGHT = 36;

    private final GuiScreen parent;
    private List<String> features;
    private int page;

    public GuiFeatureConfig(GuiScreen parent) {
        this.parent = parent;
    }

    private int rowX(int index) {
        return this.field_146294_l / 2 + (index % PAGE_SIZE < ROWS ? -208 : 4);
    }

    private int rowY(int index) {
        return 22 + (index % ROWS) * ROW_HEIGHT;
    }

    private int pageEnd() {
        return Math.min(this.features.size(), (this.page + 1) * PAGE_SIZE);
    }

    @Override
    public void func_73866_w_() {
        this.features = FeatureConfig.getSortedFeatureList();
        for(int i = this.page * PAGE_SIZE; i < pageEnd(); i++) {
            Feature feature = FeatureConfig.getFeature(this.features.get(i));
            GuiButton toggle = this.func_189646_b(new GuiButton(i, rowX(i) + 20, rowY(i) + 12, 50, 20, GuiFeatureConfigExtended.getStringfor(feature.isEnabled())));
            toggle.field_146124_l = feature.canBeDeactivated();
            if(feature.hasCustomProperties()) this.func_189646_b(new GuiButton(ID_SETTINGS + i, rowX(i) + 74, rowY(i) + 12, 70, 20, I18n.func_135052_a("gui.upsidedown.settings")));
        }
        this.func_189646_b(new GuiButton(ID_DONE, this.field_146294_l / 2 - 100, this.field_146295_m - 28, I18n.func_135052_a("gui.done")));
        if(this.features.size() > PAGE_SIZE) {
            this.func_189646_b(new GuiButton(ID_PREVIOUS, this.field_146294_l / 2 - 154, this.field_146295_m - 28, 50, 20, "<"));
            this.func_189646_b(new GuiButton(ID_NEXT, this.field_146294_l / 2 + 104, this.field_146295_m - 28, 50, 20, ">"));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.upsidedown.features.title"), this.field_146294_l / 2, 8, 0xFFFFFF);
        for(int i = this.page * PAGE_SIZE; i < pageEnd(); i++) {
            Feature feature = FeatureConfig.getFeature(this.features.get(i));
            this.field_146297_k.func_110434_K().func_110577_a(feature.getIcon());
            func_146110_a(rowX(i), rowY(i), 0, 0, 16, 16, 16, 16);
            this.func_73731_b(this.field_146289_q, feature.getDescription(), rowX(i) + 20, rowY(i) + 2, 0xFFFFFF);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if(button.field_146127_k == ID_DONE) {
            this.field_146297_k.func_147108_a(this.parent);
        } else if(button.field_146127_k > ID_DONE) {
            // A new screen, as the clicked screen's buttons are still being gone through. The pages
            // wrap around at either end.
            int pages = (this.features.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            GuiFeatureConfig other = new GuiFeatureConfig(this.parent);
            other.page = (this.page + (button.field_146127_k == ID_NEXT ? 1 : pages - 1)) % pages;
            this.field_146297_k.func_147108_a(other);
        } else if(button.field_146127_k >= ID_SETTINGS) {
            this.field_146297_k.func_147108_a(FeatureConfig.getFeature(this.features.get(button.field_146127_k - ID_SETTINGS)).getConfigScreen(this));
        } else {
            Feature feature = FeatureConfig.getFeature(this.features.get(button.field_146127_k));
            feature.setState(feature.isEnabled() ? Feature.State.DISABLED : Feature.State.ENABLED);
            button.field_146126_j = GuiFeatureConfigExtended.getStringfor(feature.isEnabled());
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if(keyCode == Keyboard.KEY_ESCAPE) this.field_146297_k.func_147108_a(this.parent);
    }
}
