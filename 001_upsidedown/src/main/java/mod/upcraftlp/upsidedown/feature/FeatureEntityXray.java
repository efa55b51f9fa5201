/*
 * Makes living entities glow near the local player, with separate toggles for other players, armor
 * stands and everything else. The render handlers choose which entities qualify and pass them to
 * updateGlowing, which turns the glow on inside the radius and off outside it. The entities set
 * records only the glow this feature switched on, so leaving range or unsubscribing turns off
 * exactly those. Settings round-trip through NBT and an edit screen with four toggle buttons and a
 * radius text box.
 */
package mod.upcraftlp.upsidedown.feature;

import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.Set;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.gui.GuiFeatureConfigExtended;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FeatureEntityXray extends Feature {
    
    public FeatureEntityXray() {
        super("entity_xray", Feature.State.DISABLED);
        this.setEventBusSubscriber();
    }
    
    /**
     * Holds only entities this feature made glow, so glow set by anything else is never cleared
     * here.
     */
    private final Set<EntityLivingBase> entities = Sets.newConcurrentHashSet();
    private boolean checkRadius = true;
    private int radiusBlocks = 16; //1 chunk
    private boolean showNonPlayers = false;
    private boolean showPlayers = true;
    private boolean showArmorStands = false;
    
    @SubscribeEvent
    public void onRenderLiving(RenderLivingEvent.Pre event) {
        EntityLivingBase entity = event.getEntity();
        // Players are left to onRenderPlayer, which has its own toggle, so they are not handled
        // twice.
        if(entity instanceof EntityPlayer) return; //not our job
        if(entity instanceof EntityArmorStand) {
            if(showArmorStands) this.updateGlowing(entity);
        } else {
            if(showNonPlayers) this.updateGlowing(entity);
        }
    }
    
    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.Pre event) {
        // The local player is never made to glow by this feature.
        if(event.getEntityPlayer() == Minecraft.func_71410_x().field_71439_g) return; //not our job
        if(showPlayers) this.updateGlowing(event.getEntityPlayer());
    }
    
    private void updateGlowing(EntityLivingBase entityLiving) {
        // Glow applies while radius checking is off or the distance is strictly below
        // radiusBlocks: with radius 16, an entity at 15.9 blocks glows and one at 16.0 does not.
        if(!checkRadius || Minecraft.func_71410_x().field_71439_g.func_70011_f(entityLiving.field_70165_t, entityLiving.field_70163_u, entityLiving.field_70161_v) < radiusBlocks) {
            // The contains check sets glow once on entering range rather than on every frame.
            if(!entities.contains(entityLiving)) {
                this.entities.add(entityLiving);
                entityLiving.func_184195_f(true);
            }
        }
        else if(entities.contains(entityLiving)) {
            entityLiving.func_184195_f(false);
            this.entities.remove(entityLiving);
        }
    }

    
    @Override
    public void unsubscribe() {
        // Clears the glow on every tracked entity, then empties the set so a later subscribe
        // starts fresh.
        super.unsubscribe();
        for(EntityLivingBase entity : entities) {
            entity.func_184195_f(false);
        }
        this.entities.clear();
    }

    @Override
    public GuiScreen getConfigScreen(GuiScreen parent) {
        // Edit screen keeps its own copies of the flags plus a radius text box; its showNPCs
        // stands for the feature's showNonPlayers.
        return new GuiFeatureConfigExtended(parent, this) {
            
            private boolean checkRadius;
            private boolean showNPCs;
            private boolean showPlayers;
            private boolean showArmorStands;
            private GuiTextField textBox;
            
            @Override
            protected void init(NBTTagCompound nbt) {
                this.showPlayers = nbt.func_74767_n("showPlayers");
                this.checkRadius = nbt.func_74767_n("checkRadius");
                this.showNPCs = nbt.func_74767_n("showNPCs");
                this.showArmorStands = nbt.func_74767_n("showArmorStands");

                // Rows are 21 px apart: ids 0 to 3 are toggle buttons whose id also indexes the
                // button list, and row 4 holds the radius text box, 1 px lower and 1 px further
                // right.
                int baseX = this.field_146294_l/2, baseY = this.field_146295_m/4;
                int id = 0;
                this.func_189646_b(new GuiButton(id, baseX-45, baseY+id*21, getStringfor(this.checkRadius)));
                id++;
                this.func_189646_b(new GuiButton(id, baseX-45, baseY+id*21, getStringfor(this.showNPCs)));
                id++;
                this.func_189646_b(new GuiButton(id, baseX-45, baseY+id*21, getStringfor(this.showPlayers)));
                id++;
                this.func_189646_b(new GuiButton(id, baseX-45, baseY+id*21, getStringfor(this.showArmorStands)));
                id++;
                this.textBox = new GuiTextField(id, this.field_146289_q, baseX-44, baseY+id*21+1, 198, 20);
                // Text box starts out holding the stored radius as text.
                this.textBox.func_146180_a(Integer.toString(nbt.func_74762_e("radius")));
            }

            @Override
            protected void func_146284_a(GuiButton button) throws IOException {
                // Flips the flag for the pressed id and relabels the button at that list index;
                // the text box is not a button and gets no case.
                switch(button.field_146127_k) {
                    case 0:
                        this.checkRadius = !this.checkRadius;
                        this.field_146292_n.get(0).field_146126_j = getStringfor(this.checkRadius);
                        break;

                    case 1:
                        this.showNPCs = !this.showNPCs;
                        this.field_146292_n.get(1).field_146126_j = getStringfor(this.showNPCs);
                        break;

                    case 2:
                        this.showPlayers = !this.showPlayers;
                        this.field_146292_n.get(2).field_146126_j = getStringfor(this.showPlayers);
                        break;

                    case 3:
                        this.showArmorStands = !this.showArmorStands;
                        this.field_146292_n.get(3).field_146126_j = getStringfor(this.showArmorStands);
                        break;
                }
            }

            @Override
            protected void draw(int mouseX, int mouseY, float partialTicks) {
                int baseX = this.field_146294_l/2, baseY = this.field_146295_m/4;
                int id = 0;
                // Labels sit 150 px left of centre, one per row including the radius row, and the
                // text box is drawn after them.
                this.field_146289_q.func_175063_a(getTranslatedString("checkRadius"), baseX-150, baseY+10+id++*21-field_146289_q.field_78288_b/2, 0xFFFFFF);
                this.field_146289_q.func_175063_a(getTranslatedString("checkNPCs"), baseX-150, baseY+10+id++*21-field_146289_q.field_78288_b/2, 0xFFFFFF);
                this.field_146289_q.func_175063_a(getTranslatedString("checkPlayers"), baseX-150, baseY+10+id++*21-field_146289_q.field_78288_b/2, 0xFFFFFF);
                this.field_146289_q.func_175063_a(getTranslatedString("checkArmorStands"), baseX-150, baseY+10+id++*21-field_146289_q.field_78288_b/2, 0xFFFFFF);
                this.field_146289_q.func_175063_a(getTranslatedString("radius"), baseX-150, baseY+10+id++*21-field_146289_q.field_78288_b/2, 0xFFFFFF);
                this.textBox.func_146194_f();
            }

            @Override
            protected void key(char typedChar, int keyCode) {
                // Typed keys and clicks go only to the radius text box.
                this.textBox.func_146201_a(typedChar, keyCode);
            }

            @Override
            protected void mouse(int mouseX, int mouseY, int mouseButton) {
                this.textBox.func_146192_a(mouseX, mouseY, mouseButton);
            }

            @Override
            protected NBTTagCompound readScreenState() {
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74757_a("checkRadius", this.checkRadius);
                nbt.func_74757_a("showPlayers", this.showPlayers);
                nbt.func_74757_a("showNPCs", this.showNPCs);
                nbt.func_74757_a("showArmorStands", this.showArmorStands);
                int radius;
                try {
                    // Text that is not an integer falls back to 16 and is logged; any integer is
                    // kept as typed, and with a radius of 0 or less the strict distance test fails
                    // for every entity.
                    radius = Integer.parseInt(this.textBox.func_146179_b());
                } catch (NumberFormatException e) {
                    radius = 16;
                    FeatureEntityXray.log.error(this.textBox.func_146179_b() + " is not a valid itneger, defaulting to " + radius);
                }
                nbt.func_74768_a("radius", radius);
                return nbt;
            }
        };
    }
    

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        // Field showNonPlayers is stored under "showNPCs", the key the edit screen reads and
        // writes.
        nbt.func_74757_a("checkRadius", this.checkRadius);
        nbt.func_74757_a("showPlayers", this.showPlayers);
        nbt.func_74757_a("showNPCs", this.showNonPlayers);
        nbt.func_74757_a("showArmorStands", this.showArmorStands);
        nbt.func_74768_a("radius", this.radiusBlocks);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        this.checkRadius = nbt.func_74767_n("checkRadius");
        this.showNonPlayers = nbt.func_74767_n("showNPCs");
        this.showPlayers = nbt.func_74767_n("showPlayers");
        this.showArmorStands = nbt.func_74767_n("showArmorStands");
        // A missing key reads as 0 rather than the field default of 16, so with radius checking on
        // nothing would glow.
        this.radiusBlocks = nbt.func_74762_e("radius");
    }

    @Override
    public boolean hasCustomProperties() {
        return true;
    }
}
