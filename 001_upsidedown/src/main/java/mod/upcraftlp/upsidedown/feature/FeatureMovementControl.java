package mod.upcraftlp.upsidedown.feature;

import java.io.IOException;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.api.util.ClientUtil;
import mod.upcraftlp.upsidedown.api.util.event.KeyInputEvent;
import mod.upcraftlp.upsidedown.gui.GuiFeatureConfigExtended;
import mod.upcraftlp.upsidedown.util.MovementInputSpecial;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovementInputFromOptions;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

public class FeatureMovementControl extends Feature {

    private static final KeyBinding TOGGLE_SNEAK = ClientUtil.getKeyBinding("toggle_sneak", Keyboard.KEY_G);

    /**
     * Sprint while toggle-sneaking.
     */
    public static boolean shouldSprintSneak = false;

    public FeatureMovementControl() {
        super("movement_control", State.DISABLED);
        this.setEventBusSubscriber();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        ClientUtil.registerKeyBinding(TOGGLE_SNEAK);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        ClientUtil.unregisterKeyBinding(TOGGLE_SNEAK);
        MovementInputSpecial.shouldSneak = false;
        if(mc.field_71439_g != null) mc.field_71439_g.field_71158_b = new MovementInputFromOptions(mc.field_71474_y);
    }

    @SubscribeEvent
    public void onKeyPressed(KeyInputEvent event) {
        if(event.getKeyBinding() == TOGGLE_SNEAK) MovementInputSpecial.shouldSneak = !MovementInputSpecial.shouldSneak;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if(mc.field_71439_g != null) mc.field_71439_g.field_71158_b = MovementInputSpecial.INSTANCE;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74757_a("sprintSneak", shouldSprintSneak);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        shouldSprintSneak = nbt.func_74767_n("sprintSneak");
    }

    @Override
    public boolean hasCustomProperties() {
        return true;
    }

    @Override
    public GuiScreen getConfigScreen(GuiScreen parent) {
        return new GuiFeatureConfigExtended(parent, this) {

            private boolean sprintSneak;

            @Override
            protected void init(NBTTagCompound nbt) {
                this.sprintSneak = nbt.func_74767_n("sprintSneak");
                this.func_189646_b(new GuiButton(0, this.field_146294_l/2-45, this.field_146295_m/4, getStringfor(this.sprintSneak)));
            }

            @Override
            protected void func_146284_a(GuiButton button) throws IOException {
                if(button.field_146127_k == 0) {
                    this.sprintSneak = !this.sprintSneak;
                    button.field_146126_j = getStringfor(this.sprintSneak);
                }
            }

            @Override
            protected void draw(int mouseX, int mouseY, float partialTicks) {
                this.field_146289_q.func_175063_a(getTranslatedString("sprintSneak"), this.field_146294_l/2-155, this.field_146295_m/4+10-field_146289_q.field_78288_b/2, 0xFFFFFF);
            }

            @Override
            protected void key(char typedChar, int keyCode) {
                // NO-OP
            }

            @Override
            protected void mouse(int mouseX, int mouseY, int mouseButton) {
                // NO-OP
            }

            @Override
            protected NBTTagCompound readScreenState() {
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74757_a("sprintSneak", this.sprintSneak);
                return nbt;
            }
        };
    }
}
