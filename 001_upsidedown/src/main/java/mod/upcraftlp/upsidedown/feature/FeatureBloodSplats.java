/*
 * Spawns red block-crack particles as blood when living entities are attacked and when players
 * die. A direct, non-projectile player attack whose ray trace returns a result sprays particles
 * along the line from attacker to target. Every other attack gets a small random burst around the
 * target's middle. The feature stores no settings and has no config screen.
 */
package mod.upcraftlp.upsidedown.feature;

import javax.annotation.Nullable;

import mod.upcraftlp.upsidedown.api.feature.Feature;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FeatureBloodSplats extends Feature {

    public FeatureBloodSplats() {
        super("blood_splats", State.ENABLED);
        setEventBusSubscriber();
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
     * Lowest priority, so it runs after other handlers. Forge does not deliver canceled events
     * here by default, so a canceled attack makes no particles.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerDoDamage(LivingAttackEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        // Dead entities get no particles.
        if(entity == null || entity.field_70128_L) return;
        // Particle parameter packs the block id with the red dye metadata as id + meta * 4096,
        // which puts the metadata above the low 12 bits.
        int particleID = Block.func_149682_b(Blocks.field_192443_dR) + EnumDyeColor.RED.func_176765_a() * 4096;
        boolean success = false;
        // Only a player as the immediate source counts. Projectiles and other sources go to the
        // fallback burst.
        if(event.getSource().func_76364_f() instanceof EntityPlayer && !event.getSource().func_76352_a()) {
            EntityPlayer attacker = (EntityPlayer)event.getSource().func_76364_f();
            // The ray trace uses the client's reach distance and partial ticks; a null result also
            // leads to the fallback.
            RayTraceResult res = attacker.func_174822_a(Minecraft.func_71410_x().field_71442_b.func_78757_d(), Minecraft.func_71410_x().func_184121_ak());
            if(res != null) {
                // Attacker minus target, flipped and normalized, gives a unit vector pointing from
                // attacker to target.
                Vec3d vec = attacker.func_174791_d().func_178788_d(entity.func_174791_d()).func_186678_a(-1.0D).func_72432_b();
                assert entity.field_70170_p != null : "world was null";
                // 30 particles at the target's x and z, at a random height up to eye height. x and
                // z speeds fall in [v-0.06, v) and y gets up to 2.6 added, so a level vector gives
                // upward speeds below 2.6.
                for(int i = 0; i < 30; i++) {
                    entity.func_130014_f_().func_175682_a(EnumParticleTypes.BLOCK_CRACK, false, entity.field_70165_t, entity.field_70163_u + (entity.func_70047_e() * rand.nextDouble()), entity.field_70161_v,
                        vec.field_72450_a + (rand.nextDouble() * 0.06D) - 0.06D, vec.field_72448_b + rand.nextDouble() * 2.6D, vec.field_72449_c + (rand.nextDouble() * 0.06D) - 0.06D, particleID);
                }
                success = true;
            }
        }
        if(!success) {
            // Fallback of 30 particles offset up to 0.5 back on x and z, just below half eye
            // height. They move up to 0.1 in positive x and z and up to 0.6 upward.
            for(int i = 0; i < 30; i++) {
                entity.func_130014_f_().func_175682_a(EnumParticleTypes.BLOCK_CRACK, false, entity.field_70165_t + rand.nextDouble() * 0.5D - 0.5D, entity.field_70163_u + entity.func_70047_e() / 2.0F + (rand.nextDouble() * 0.1D) - 0.1D, entity.field_70161_v + rand.nextDouble() * 0.5D - 0.5D, rand.nextDouble() * 0.1D, rand.nextDouble() * 0.6D, rand.nextDouble() * 0.1D, particleID);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        // Only players leave a death splash.
        if(!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer entity = (EntityPlayer) event.getEntityLiving();
        // 50 particles near 0.6 of eye height, with the same spread and speeds as the fallback
        // burst.
        for(int i = 0; i < 50; i++) {
            entity.func_130014_f_().func_175682_a(EnumParticleTypes.BLOCK_CRACK, false, entity.field_70165_t + rand.nextDouble() * 0.5D - 0.5D, entity.field_70163_u + entity.func_70047_e() * 0.6D + (rand.nextDouble() * 0.2D)  - 0.2D, entity.field_70161_v + rand.nextDouble() * 0.5D - 0.5D, rand.nextDouble() * 0.1D, rand.nextDouble() * 0.6D, rand.nextDouble() * 0.1D, Block.func_149682_b(Blocks.field_192443_dR) + EnumDyeColor.RED.func_176765_a() * 4096);
        }

    }


}
