/*
 * Turns living entities upside down while they render and can run a flip post-shader on the local
 * player's view. Before each living render it checks the three target toggles, negates pitch and
 * pushes a GL matrix that flips the model about its own position; the post-render handler applies
 * the same checks to pop that matrix and undo the pitch, so the two must stay in step. A client
 * tick handler keeps the shader in line with the first-person setting, and the four settings
 * travel through NBT both to storage and to the config screen.
 */
package mod.upcraftlp.upsidedown.feature;

import java.io.IOException;

import javax.annotation.Nullable;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.gui.GuiFeatureConfigExtended;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class FeatureEntityRender extends Feature {
    /**
     * Post-shader registered for the local player class while first-person mode is on.
     */
    private static final ResourceLocation UPSIDEDOWN = new ResourceLocation("shaders/post/flip.json");
    
    public FeatureEntityRender() {
        super("entity_render", State.DISABLED);
        this.setEventBusSubscriber();
    }
    
    /**
     * Defaults: only other players are flipped, and the first-person shader is off.
     */
    private boolean rotatePlayer = false;
    private boolean rotateOtherPlayers = true;
    private boolean rotateNPCs = false;
    private boolean firstPersonRender = false;

    @Override
    public void subscribe() {
        super.subscribe();
    }

    @Override
    public void unsubscribe() {
        // Clears the flip shader and reloads the view's shader so the flipped view is not left
        // running after the feature is turned off.
        if(firstPersonRender) {
            ClientRegistry.registerEntityShader(EntityPlayerSP.class, null); 
            mc.field_71460_t.func_175066_a(mc.func_175606_aa());
        }
        super.unsubscribe();
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if(event.phase != TickEvent.Phase.START) return; //only at start
        EntityRenderer renderer = mc.field_71460_t;
        Entity renderEntity = mc.func_175606_aa();
        boolean reload = firstPersonRender && renderEntity instanceof EntityPlayerSP && !renderer.func_147702_a(); // if options changed and not shader is active
        reload = reload || !firstPersonRender && renderEntity instanceof EntityPlayerSP && renderer.func_147702_a(); // if options changed and shader is active
        // Example: with first-person just switched on, the view on the local player and no shader
        // active, the first test is true and the shader is loaded; once it is active neither test
        // holds, so this runs only on a change.
        if(reload) {
            // Registers the flip shader, or null to clear it, for the player class, then reloads
            // the shader for the current view entity so the change shows at once.
            ClientRegistry.registerEntityShader(EntityPlayerSP.class, firstPersonRender ? UPSIDEDOWN : null); 
            renderer.func_175066_a(renderEntity);
        }
    }
    
    @SubscribeEvent
    public void beforeRenderEntity(RenderLivingEvent.Pre event) {
        EntityLivingBase entity = event.getEntity();
        // Local player, other players and all other living entities each have their own toggle; an
        // unselected entity returns before pitch or the matrix stack are touched.
        if(entity == mc.field_71439_g) {
            if(!rotatePlayer) return;
        } else if(entity instanceof EntityPlayer) {
            if(!rotateOtherPlayers) return;
        } else if(!rotateNPCs) return;
        
        // Both pitch and previous pitch are negated here and negated back in afterRenderEntity, so
        // the stored values are unchanged once rendering ends.
        entity.field_70127_C *= -1;
        entity.field_70125_A *= -1;
        // Matrix pushed here stays open across the normal render and is popped in
        // afterRenderEntity.
        GlStateManager.func_179094_E();

        // The origin moves to the entity's render position so the turns pivot on it, and the last
        // line moves it back; between them the model turns about Y by twice (180 - yaw), 180
        // degrees at yaw 90, lifts by its height plus 0.2 and turns 180 degrees about Z to stand
        // on its head.
        GlStateManager.func_179137_b(event.getX(), event.getY(), event.getZ());
        GlStateManager.func_179114_b(2 * (180.0F - entity.field_70177_z), 0, 1, 0);
        GlStateManager.func_179109_b(0.0F, entity.field_70131_O + 0.2F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 0, 0, 1);
        GlStateManager.func_179137_b(-event.getX(), -event.getY(), -event.getZ());

    }

    @SubscribeEvent
    public void afterRenderEntity(RenderLivingEvent.Post event) {
        EntityLivingBase entity = event.getEntity();
        // Same filter as beforeRenderEntity; if the two differed, a pop would run without its push
        // or a push would be left open.
        if(entity == mc.field_71439_g) {
            if(!rotatePlayer) return;
        } else if(entity instanceof EntityPlayer) {
            if(!rotateOtherPlayers) return;
        } else if(!rotateNPCs) return;
        
        // Pop first, then restore pitch, mirroring the order in beforeRenderEntity.
        GlStateManager.func_179121_F();

        entity.field_70127_C *= -1;
        entity.field_70125_A *= -1;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        // Keys "rotateOthers" and "firstPerson" differ from the field names; readFromNBT and the
        // config screen use these same keys.
        nbt.func_74757_a("rotatePlayer", rotatePlayer);
        nbt.func_74757_a("rotateOthers", rotateOtherPlayers);
        nbt.func_74757_a("rotateNPCs", rotateNPCs);
        nbt.func_74757_a("firstPerson", firstPersonRender);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        // A missing key reads as false, so an empty compound turns every option off, including
        // rotation of other players.
        this.rotatePlayer = nbt.func_74767_n("rotatePlayer");
        this.rotateOtherPlayers = nbt.func_74767_n("rotateOthers");
        this.rotateNPCs = nbt.func_74767_n("rotateNPCs");
        this.firstPersonRender = nbt.func_74767_n("firstPerson");
    }

    @Override
    public boolean hasCustomProperties() {
        return true;
    }

    @Override
    @Nullable
    public GuiScreen getConfigScreen(GuiScreen parent) {
        // Screen keeps its own copies of the four flags, filled from the compound given to init
        // and handed back by readScreenState, so the feature's fields are not changed while
        // editing.
        return new GuiFeatureConfigExtended(parent, this) {

            private boolean rotatePlayer;
            private boolean rotateOtherPlayers;
            private boolean rotateNPCs;
            private boolean firstPersonRender;

            @Override
            protected void init(NBTTagCompound nbt) {
                this.rotatePlayer = nbt.func_74767_n("rotatePlayer");
                this.rotateOtherPlayers = nbt.func_74767_n("rotateOthers");
                this.rotateNPCs = nbt.func_74767_n("rotateNPCs");
                this.firstPersonRender = nbt.func_74767_n("firstPerson");

                // Buttons sit 45 px left of centre, one row every 21 px from a quarter of the
                // height down; ids 0 to 3 also equal their list positions, which the click handler
                // relies on.
                int baseX = this.field_146294_l/2, baseY = this.field_146295_m/4;
                int id = 0;

                this.func_189646_b(new GuiButton(id, baseX-45, baseY+id*21, getStringfor(this.rotatePlayer)));
                id++;
                this.func_189646_b(new GuiButton(id, baseX-45, baseY+id*21, getStringfor(this.rotateOtherPlayers)));
                id++;
                this.func_189646_b(new GuiButton(id, baseX-45, baseY+id*21, getStringfor(this.rotateNPCs)));
                id++;
                this.func_189646_b(new GuiButton(id, baseX-45, baseY+id*21, getStringfor(this.firstPersonRender)));
            }

            @Override
            protected void func_146284_a(GuiButton button) throws IOException {
                // Each id flips its flag and relabels the button at the same index in the button
                // list.
                switch(button.field_146127_k) {
                    case 0:
                        this.rotatePlayer = !this.rotatePlayer;
                        this.field_146292_n.get(0).field_146126_j = getStringfor(this.rotatePlayer);
                        break;

                    case 1:
                        this.rotateOtherPlayers = !this.rotateOtherPlayers;
                        this.field_146292_n.get(1).field_146126_j = getStringfor(this.rotateOtherPlayers);
                        break;

                    case 2:
                        this.rotateNPCs = !this.rotateNPCs;
                        this.field_146292_n.get(2).field_146126_j = getStringfor(this.rotateNPCs);
                        break;

                    case 3:
                        this.firstPersonRender = !this.firstPersonRender;
                        this.field_146292_n.get(3).field_146126_j = getStringfor(this.firstPersonRender);
                        break;
                }
            }

            @Override
            protected void draw(int mouseX, int mouseY, float partialTicks) {
                int baseX = this.field_146294_l/2, baseY = this.field_146295_m/4;
                int id = 0;
                // Labels sit 155 px left of centre, each centred on its row: 10 px into the 21 px
                // row less half the font height.
                this.field_146289_q.func_175063_a(getTranslatedString("rotatePlayer"), baseX-155, baseY+10+id++*21-field_146289_q.field_78288_b/2, 0xFFFFFF);
                this.field_146289_q.func_175063_a(getTranslatedString("rotateOthers"), baseX-155, baseY+10+id++*21-field_146289_q.field_78288_b/2, 0xFFFFFF);
                this.field_146289_q.func_175063_a(getTranslatedString("rotateNPCs"), baseX-155, baseY+10+id++*21-field_146289_q.field_78288_b/2, 0xFFFFFF);
                this.field_146289_q.func_175063_a(getTranslatedString("firstPersonRender"), baseX-155, baseY+10+id++*21-field_146289_q.field_78288_b/2, 0xFFFFFF);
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
            protected NBTTagCompound readScreenState() throws Exception {
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74757_a("rotatePlayer", this.rotatePlayer);
                nbt.func_74757_a("rotateOthers", this.rotateOtherPlayers);
                nbt.func_74757_a("rotateNPCs", this.rotateNPCs);
                nbt.func_74757_a("firstPerson", this.firstPersonRender);
                return nbt;
            }
        };
    }
}
