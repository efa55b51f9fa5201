/*
 * Plays a sound once each time the player's attack cooldown becomes fully charged, checked on
 * every client tick. hasPlayed makes the ping fire on the tick the charge reaches 1.0, and again
 * only after it has dropped below that. The sound is saved and restored by registry name with a
 * default fallback, and the config screen lets the user type the name.
 */
package mod.upcraftlp.upsidedown.feature;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.gui.GuiFeatureConfigExtended;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class FeatureAttackIndicatorPing extends Feature {

    /**
     * True from the ping until the cooldown falls below full.
     */
    private boolean hasPlayed = false;

    public FeatureAttackIndicatorPing() {
        super("attack_indicator_sound", State.DISABLED);
        this.setEventBusSubscriber();
    }

    /**
     * The current sound. readFromNBT briefly sets it to null and then falls back to this same
     * default.
     */
    SoundEvent sound = SoundEvents.field_187734_u;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Skips ticks while the game lacks input focus, for example while a screen is open.
        if(!mc.field_71415_G) return;
        // Cooldown strength at partial tick 0; exactly 1.0 means fully charged.
        if(mc.field_71439_g.func_184825_o(0) == 1.0f) {
            if(!hasPlayed) {
                // Pitch is 0.8 plus up to 0.4, so it ranges from 0.8 up to 1.2.
                mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(sound, (rand.nextFloat() * 0.4f) + 0.8f));
                hasPlayed = true;
            }
        } else {
            // Any value under full rearms the ping for the next full charge.
            hasPlayed = false;
        }


    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        if(sound == null) sound = SoundEvents.field_187734_u;
        // Stored as the sound's registry name string.
        nbt.func_74778_a("sound", sound.func_187503_a().toString());
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        // Cleared first so that a missing, empty or unregistered name ends at the default below.
        sound = null;
        if(nbt.func_74764_b("sound")) {
            String name = nbt.func_74779_i("sound");
            if(!name.isEmpty()) {
                ResourceLocation location = new ResourceLocation(name);
                if(SoundEvent.field_187505_a.func_148741_d(location)) {
                    this.sound = SoundEvent.field_187505_a.func_82594_a(location);
                }
            }

        }
        if(sound == null) sound = SoundEvents.field_187734_u;

    }

    @Override
    public boolean hasCustomProperties() {
        return true;
    }

    @Override
    public GuiScreen getConfigScreen(GuiScreen parent) {
        return new GuiFeatureConfigExtended(parent, this) {

            private GuiTextField text;

            @Override
            protected void init(NBTTagCompound nbt) {
                // A 250-pixel field centred horizontally at mid height, with the label drawn 15
                // pixels above it.
                text = new GuiTextField(0, field_146289_q, field_146294_l / 2 - 125, field_146295_m / 2, 250, 20);
                text.func_146203_f(64);
                text.func_146180_a(nbt.func_74779_i("sound"));
            }

            @Override
            protected void draw(int mouseX, int mouseY, float partialTicks) {
                text.func_146194_f();
                String toDisplay = getTranslatedString("sound");
                field_146289_q.func_175063_a(toDisplay, field_146294_l/2 - field_146289_q.func_78256_a(toDisplay)/2, field_146295_m/2 - 15, 0xFFFFFF);

            }

            @Override
            protected void key(char typedChar, int keyCode) {
                text.func_146201_a(typedChar, keyCode);
            }

            @Override
            protected void mouse(int mouseX, int mouseY, int mouseButton) {
                text.func_146192_a(mouseX, mouseY, mouseButton);
            }

            @Override
            protected NBTTagCompound readScreenState() throws Exception {
                NBTTagCompound nbt = new NBTTagCompound();
                // The text is returned unchecked. readFromNBT replaces any name that is not in the
                // sound registry with the default.
                nbt.func_74778_a("sound", text.func_146179_b());
                return nbt;
            }
        };
    }
}
