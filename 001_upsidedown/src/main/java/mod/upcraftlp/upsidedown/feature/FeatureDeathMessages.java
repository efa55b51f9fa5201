/*
 * Records a one-line kill notice whenever a player dies and draws the recent ones on the text
 * overlay. The death handler builds each line from the killer's name, a dark red X, the item used
 * if one is found and the victim's name, and files it under the world tick of the death. The
 * overlay handler reads the same shared map every frame, dropping entries older than the timeout
 * and stacking the rest as lines; the concurrent map lets it remove entries while it iterates over
 * the keys.
 */
package mod.upcraftlp.upsidedown.feature;

import com.google.common.collect.Maps;

import java.awt.Color;
import java.util.Map;

import javax.annotation.Nullable;

import mod.upcraftlp.upsidedown.api.feature.Feature;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FeatureDeathMessages extends Feature {
    
    /**
     * Keyed by world tick, one line per key; nothing here sorts the keys, so lines are drawn in
     * whatever order the map yields them.
     */
    private final Map<Long, String> messages = Maps.newConcurrentMap();
    /**
     * 120 ticks, about six seconds at the normal 20 ticks per second, before a line expires.
     */
    private static final int timeoutTicks = 2*60;
    
    public FeatureDeathMessages() {
        super("death_messages");
        this.setEventBusSubscriber();
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {

    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {

    }

    @Override
    @Nullable
    public GuiScreen getConfigScreen(GuiScreen parent) {
        return null;
    }
    
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerDeath(LivingDeathEvent event)
    {
        if(event.getEntityLiving() instanceof EntityPlayer)
        {

            DamageSource source = event.getSource();
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            
            ItemStack attackStack = ItemStack.field_190927_a;
            EntityLivingBase killer = null;
            
            // A killer exists only when the source has an entity behind it; projectiles take the
            // item in the killer's active hand, direct hits the main-hand item, and thorns damage
            // takes no item.
            if (source.func_76346_g() != null) {
                EntityDamageSource entitySource = (EntityDamageSource) source;
                killer = (EntityLivingBase) source.func_76346_g();
                if (source.func_76352_a()) {
                    attackStack = killer.func_184586_b(killer.func_184600_cs());
                } 
                else if (!entitySource.func_180139_w()) {
                    attackStack = killer.func_184614_ca();
                }
            }

            // With no item found, an explosion shows a TNT block stack in its place, while fire
            // and magic leave the stack empty.
            if (attackStack.func_190926_b()) {
                if (source.func_94541_c()) attackStack = new ItemStack(Blocks.field_150335_W);
                else if (source.func_76347_k() || source.func_82725_o()) {}
            }
            
            // Example: a zombie killing a player named P with an iron sword gives "Zombie " then
            // dark red "X  Iron Sword " then blue "P"; with no killer the line starts at the X.
            StringBuilder text = new StringBuilder()
                .append(killer != null ? killer.func_145748_c_().func_150260_c() + " " : "")
                .append(TextFormatting.DARK_RED.toString()).append("X").append(" ");
            if(!attackStack.func_190926_b()) {
                text.append(" ").append(attackStack.func_82833_r()).append(" ");
            }
            text.append(TextFormatting.BLUE.toString()).append(player.func_145748_c_().func_150260_c());
            // a death on a tick that already has a message takes the next free tick, so both are shown
            long time = mc.field_71441_e.func_82737_E();
            while(messages.putIfAbsent(time, text.toString()) != null) time++;
        }
    }

    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent event)
    {
        if(event.getType() == RenderGameOverlayEvent.ElementType.TEXT)
        {
            int x = event.getResolution().func_78326_a()/4;
            int y = event.getResolution().func_78328_b()/6;
            int index = 0;
            for(Long time : this.messages.keySet())
            {
                // A line expires once the current tick exceeds its key by more than 120: one
                // stored at tick 1000 is removed at tick 1121.
                if(mc.field_71441_e.func_82737_E()-timeoutTicks > time)
                {
                    messages.remove(time);
                    continue;
                }
                // Lines start a quarter across and a sixth down the scaled screen, each one lower
                // by the font height plus 2 pixels; index counts only drawn lines, so removed
                // entries leave no gap.
                mc.field_71466_p.func_175063_a(messages.get(time), x, y+(index++)*(mc.field_71466_p.field_78288_b+2), Color.BLUE.getRGB());
            }
        }
    }
}
