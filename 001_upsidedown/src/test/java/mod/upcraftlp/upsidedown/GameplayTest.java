package mod.upcraftlp.upsidedown;

import static org.junit.Assert.*;

import io.netty.channel.embedded.EmbeddedChannel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.config.FeatureConfig;
import mod.upcraftlp.upsidedown.feature.FeatureMovementControl;
import mod.upcraftlp.upsidedown.gui.GuiFeatureConfig;
import mod.upcraftlp.upsidedown.util.MovementInputSpecial;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumHand;
import net.minecraft.util.MovementInputFromOptions;
import net.minecraft.util.ReportedException;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * The in-game features, each on a fresh join.
 */
public class GameplayTest {

    private static Minecraft mc;

    @BeforeClass
    public static void boot() throws Exception {
        mc = Host.boot();
    }

    private static EntityLivingBase mob(double x, String name) {
        EntityLivingBase mob = new EntityLivingBase(mc.field_71441_e) {
        };
        mob.func_70107_b(x, 0, 0);
        mob.func_96094_a(name);
        return mob;
    }

    private static Feature enable(String name) {
        Feature feature = FeatureConfig.getFeature(name);
        feature.setState(Feature.State.ENABLED);
        return feature;
    }

    /** Opens the feature's settings screen in game, clicks at x, y, types the text if any and leaves with ESC. */
    private static void settings(Feature feature, int x, int y, String text) throws Exception {
        mc.func_147108_a(feature.getConfigScreen(null));
        GuiScreen screen = mc.field_71462_r;
        screen.hostClick(x, y);
        if(text != null) Host.type(screen, text);
        screen.hostType('\0', Keyboard.KEY_ESCAPE);
        assertNull(mc.field_71462_r);
    }

    @Test
    public void attackPingPlaysOncePerFullCooldown() throws Exception {
        EntityPlayerSP player = Host.join();
        Feature ping = enable("attack_indicator_sound");
        List<ISound> played = mc.func_147118_V().played;
        played.clear();
        player.func_184821_cY();
        for(int i = 0; i < 8; i++) mc.hostTick();
        assertEquals(1, played.size());
        assertEquals(SoundEvents.field_187734_u.func_187503_a(), played.get(0).func_147650_b());
        assertTrue(played.get(0).func_147655_f() >= 0.8f && played.get(0).func_147655_f() < 1.2f);
        ResourceLocation levelUp = new ResourceLocation("entity.player.levelup");
        SoundEvent.field_187505_a.func_82595_a(levelUp, new SoundEvent(levelUp));
        settings(ping, 100, 125, "minecraft:entity.player.levelup");
        player.func_184821_cY();
        for(int i = 0; i < 8; i++) mc.hostTick();
        assertEquals(2, played.size());
        assertEquals(levelUp, played.get(1).func_147650_b());
        settings(ping, 100, 125, "minecraft:no.such.sound");
        NBTTagCompound nbt = new NBTTagCompound();
        ping.writeToNBT(nbt);
        assertEquals("minecraft:block.note.pling", nbt.func_74779_i("sound"));
        ping.setState(Feature.State.DISABLED);
    }

    @Test
    public void entityXrayGlowsByTypeAndRadius() {
        Host.join();
        Feature xray = FeatureConfig.getFeature("entity_xray");
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a("checkRadius", true);
        nbt.func_74757_a("showNPCs", true);
        nbt.func_74757_a("showPlayers", true);
        nbt.func_74768_a("radius", 16);
        xray.readFromNBT(nbt);
        enable("entity_xray");
        EntityLivingBase near = mob(5, "near"), far = mob(20, "far"), stand = new EntityArmorStand(mc.field_71441_e);
        EntityPlayer other = new EntityPlayer(mc.field_71441_e, "Alex") {
        };
        for(EntityLivingBase entity : Arrays.asList(near, far, stand)) MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, 0, 0, 0));
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(other));
        assertEquals(Arrays.asList(true, false, false, true), Arrays.asList(near.func_184202_aL(), far.func_184202_aL(), stand.func_184202_aL(), other.func_184202_aL()));
        xray.setState(Feature.State.DISABLED);
        assertFalse(near.func_184202_aL() || other.func_184202_aL());
    }

    @Test
    public void bloodSplatsOnHitsAndPlayerDeaths() {
        EntityPlayerSP player = Host.join();
        List<double[]> particles = mc.field_71441_e.particles;
        EntityLivingBase target = mob(2, "Zombie");
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, new EntityDamageSource("player", player)));
        assertEquals(30, particles.size());
        for(double[] p : particles) assertTrue("aimed away from the attacker", p[3] > 0.9);
        particles.clear();
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, new DamageSource("cactus")));
        assertEquals(30, particles.size());
        for(double[] p : particles) assertTrue(p[3] >= 0 && p[3] < 0.1);
        particles.clear();
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource("generic")));
        assertEquals(50, particles.size());
    }

    @Test
    public void movementControlToggleSneaksAndSprintSneaks() throws Exception {
        EntityPlayerSP player = Host.join();
        Feature movement = enable("movement_control");
        Host.press(Keyboard.KEY_G);
        mc.hostKey(Keyboard.KEY_W, true);
        mc.hostTick();
        assertSame(MovementInputSpecial.INSTANCE, player.field_71158_b);
        assertTrue(player.field_71158_b.field_78899_d);
        assertEquals(1.0f, player.field_71158_b.field_192832_b, 0);
        assertFalse(player.func_70051_ag());
        Host.press(Keyboard.KEY_G);
        mc.hostKey(Keyboard.KEY_LSHIFT, true);
        mc.hostTick();
        assertEquals(0.3f, player.field_71158_b.field_192832_b, 1e-6);
        mc.hostKey(Keyboard.KEY_LSHIFT, false);
        settings(movement, 170, 65, null);
        assertTrue(FeatureMovementControl.shouldSprintSneak);
        Host.press(Keyboard.KEY_G);
        mc.hostTick();
        assertTrue(player.func_70051_ag());
        mc.hostKey(Keyboard.KEY_W, false);
        movement.setState(Feature.State.DISABLED);
        assertEquals(MovementInputFromOptions.class, player.field_71158_b.getClass());
    }

    @Test
    public void entityRenderFlipsOtherPlayersAndTheFirstPersonView() throws Exception {
        Host.join();
        Feature render = enable("entity_render");
        EntityPlayer other = new EntityPlayer(mc.field_71441_e, "Alex") {
        };
        other.field_70125_A = 30;
        int depth = GlStateManager.matrixDepth;
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(other, 1, 2, 3));
        assertEquals(depth + 1, GlStateManager.matrixDepth);
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(other, 1, 2, 3));
        assertEquals(depth, GlStateManager.matrixDepth);
        assertEquals(30, other.field_70125_A, 0);
        settings(render, 170, 128, null);
        mc.hostTick();
        assertEquals(new ResourceLocation("shaders/post/flip.json"), mc.field_71460_t.shader);
        render.setState(Feature.State.DISABLED);
        assertNull(mc.field_71460_t.shader);
    }

    @Test
    public void blockXrayDrawsNonOresTranslucent() {
        Feature xray = enable("block_xray");
        BlockRendererDispatcher dispatcher = mc.func_175602_ab();
        World world = new World();
        BlockPos pos = new BlockPos(1, 2, 3);
        BufferBuilder buffer = new BufferBuilder(), oreBuffer = new BufferBuilder();
        assertTrue(dispatcher.func_175018_a(Blocks.field_192443_dR.func_176223_P(), pos, world, buffer));
        assertEquals(0.5f, buffer.color[3], 0);
        assertTrue(dispatcher.func_175018_a(new Block().setRegistryName("iron_ore").func_176223_P(), pos, world, oreBuffer));
        assertNull(oreBuffer.color);
        Block invisible = new Block() {
            @Override
            public EnumBlockRenderType func_149645_b(IBlockState state) {
                return EnumBlockRenderType.INVISIBLE;
            }
        };
        assertFalse(dispatcher.func_175018_a(invisible.func_176223_P(), pos, world, buffer));
        try {
            dispatcher.func_175018_a(Blocks.field_192443_dR.func_176223_P(), pos, null, buffer);
            fail();
        } catch(ReportedException e) {
            assertEquals(pos, e.func_71575_a().categories.get(0).details.get("Block location"));
        }
        xray.setState(Feature.State.DISABLED);
    }

    @Test
    public void deathMessageShowsKillerWeaponVictimFor120Ticks() {
        EntityPlayerSP player = Host.join();
        RenderGameOverlayEvent overlay = new RenderGameOverlayEvent(new ScaledResolution(mc), RenderGameOverlayEvent.ElementType.TEXT);
        // the messages of the other tests' deaths time out first
        for(int i = 0; i < 121; i++) mc.hostTick();
        MinecraftForge.EVENT_BUS.post(overlay);
        EntityLivingBase zombie = mob(3, "Zombie");
        zombie.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150335_W).func_151001_c("sword"));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new EntityDamageSource("mob", zombie)));
        mc.field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(overlay);
        assertEquals(Collections.singletonList("Zombie \u00a74X  sword \u00a79Dev"), mc.field_71466_p.drawn);
        for(int i = 0; i < 121; i++) mc.hostTick();
        mc.field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(overlay);
        assertTrue(mc.field_71466_p.drawn.isEmpty());
    }

    private static NBTTagCompound mapping(String key, String command) {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("key", key);
        nbt.func_74778_a("command", command);
        return nbt;
    }

    @Test
    public void commandShortcutsScreenEditsClearsAndAddsMappings() throws Exception {
        EntityPlayerSP player = Host.join();
        Feature shortcuts = enable("command_shortcuts");
        NBTTagList keyMap = new NBTTagList();
        keyMap.func_74742_a(mapping("J", "/home"));
        keyMap.func_74742_a(mapping("K", "/spawn"));
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("keyMap", keyMap);
        shortcuts.readFromNBT(nbt);
        GuiScreen menu = new GuiFeatureConfig(null);
        mc.func_147108_a(menu);
        for(GuiButton b : menu.field_146292_n) {
            if(b.field_146127_k == 100 + FeatureConfig.getSortedFeatureList().indexOf("command_shortcuts")) menu.hostClick(b.field_146128_h + 1, b.field_146129_i + 1);
        }
        GuiScreen screen = mc.field_71462_r;
        mc.field_71466_p.drawn.clear();
        screen.func_73863_a(0, 0, 0);
        // one row per mapping, J (key code 36) before K (37)
        assertTrue(mc.field_71466_p.drawn.indexOf("J") >= 0 && mc.field_71466_p.drawn.indexOf("J") < mc.field_71466_p.drawn.indexOf("K"));
        screen.hostClick(150, 40);
        Host.type(screen, "/sethome");
        screen.hostClick(150, 64);
        Host.type(screen, "");
        screen.hostClick(170, 195);
        screen.hostType('n', Keyboard.KEY_N);
        Host.type(screen, "/back");
        screen.hostType('\0', Keyboard.KEY_ESCAPE);
        assertSame(menu, mc.field_71462_r);
        mc.func_147108_a(null);
        for(int key : new int[] {Keyboard.KEY_J, Keyboard.KEY_K, Keyboard.KEY_N, Keyboard.KEY_L}) Host.press(key);
        assertEquals(Arrays.asList("/sethome", "/back"), player.sent);
        shortcuts.setState(Feature.State.DISABLED);
    }

    @Test
    public void freecamHoldsBackMovementPacketsAndPutsThePlayerBack() {
        EntityPlayerSP player = Host.join();
        Feature freecam = enable("freecam");
        EmbeddedChannel channel = (EmbeddedChannel) player.field_71174_a.func_147298_b().channel();
        Host.press(Keyboard.KEY_LMENU);
        assertTrue(player.field_71075_bZ.field_75101_c);
        player.func_70107_b(1, 64, 1);
        Host.press(Keyboard.KEY_B);
        assertTrue(player.field_71075_bZ.field_75100_b);
        channel.outboundMessages().clear();
        player.func_70107_b(20, 70, 20);
        mc.hostTick();
        assertTrue(channel.outboundMessages().isEmpty());
        Host.press(Keyboard.KEY_B);
        mc.hostTick();
        assertEquals(1.0, ((CPacketPlayer) channel.readOutbound()).x, 0);
        assertFalse(player.field_71075_bZ.field_75100_b);
        freecam.setState(Feature.State.DISABLED);
    }

    @Test
    public void freecamWorksAgainAfterLeavingAndStopsWithTheFeature() {
        Host.join();
        Feature freecam = enable("freecam");
        Host.press(Keyboard.KEY_B);
        mc.hostLeave();
        EntityPlayerSP player = Host.join();
        player.func_70107_b(1, 64, 1);
        Host.press(Keyboard.KEY_B);
        assertTrue(player.field_71075_bZ.field_75100_b);
        player.func_70107_b(20, 70, 20);
        freecam.setState(Feature.State.DISABLED);
        assertNull(player.field_71174_a.func_147298_b().channel().pipeline().get("upsidedown_freecam"));
        assertFalse(player.field_71075_bZ.field_75100_b);
        assertEquals(1.0, player.field_70165_t, 0);
    }
}
