/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.Session;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.lwjgl.input.Keyboard;

/** The client: screens, the player and world while joined, key presses and ticks driven by the host methods at the end. */
public class Minecraft {
    public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
    private static Minecraft instance;
    public final File field_71412_D;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final EntityRenderer field_71460_t = new EntityRenderer();
    public GuiScreen field_71462_r;
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public PlayerControllerMP field_71442_b;
    public boolean field_71415_G;
    private final Session field_71449_j;
    private final SoundHandler field_147127_av = new SoundHandler();
    private final TextureManager field_71446_o = new TextureManager();
    private final SimpleReloadableResourceManager field_110451_am = new SimpleReloadableResourceManager();
    private final BlockColors field_184127_aH = new BlockColors();
    private final BlockRendererDispatcher field_175618_aM = new BlockRendererDispatcher(new BlockModelShapes(), field_184127_aH);
    private Entity field_175622_Z;
    private ServerData field_71422_O;

    public Minecraft(File gameDir, String username) {
        instance = this;
        this.field_71412_D = gameDir;
        this.field_71449_j = new Session(username, username);
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public Session func_110432_I() {
        return field_71449_j;
    }

    public IResourceManager func_110442_L() {
        return field_110451_am;
    }

    public SoundHandler func_147118_V() {
        return field_147127_av;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return field_175618_aM;
    }

    public BlockColors func_184125_al() {
        return field_184127_aH;
    }

    /**
     * Fixed at 1.0 in this stub; the game returns the fraction of the current tick from its timer.
     */
    public float func_184121_ak() {
        return 1.0F;
    }

    public Entity func_175606_aa() {
        return field_175622_Z;
    }

    public ServerData func_147104_D() {
        return field_71422_O;
    }

    public void func_147108_a(GuiScreen guiScreenIn) {
        // A null screen with a world loaded stays null here; the game opens the game-over screen
        // instead when the player is dead.
        if (guiScreenIn == null && field_71441_e == null) guiScreenIn = new GuiMainMenu();
        GuiScreen old = field_71462_r;
        GuiOpenEvent event = new GuiOpenEvent(guiScreenIn);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        guiScreenIn = event.getGui();
        if (old != null && guiScreenIn != old) old.func_146281_b();
        field_71462_r = guiScreenIn;
        field_71415_G = guiScreenIn == null;
        // Sized to a fixed 427 by 240 here; the game uses the window's scaled size.
        if (guiScreenIn != null) guiScreenIn.func_146280_a(this, GUI_WIDTH, GUI_HEIGHT);
    }

    /** Host: joins a server; the player and world appear and the connection's pipeline is live. */
    public void hostJoin(ServerData server) {
        field_71422_O = server;
        field_71441_e = new WorldClient();
        field_71439_g = new EntityPlayerSP(field_71441_e, field_71449_j.func_148255_b());
        field_71439_g.field_71174_a = new NetHandlerPlayClient(new NetworkManager());
        field_71442_b = new PlayerControllerMP();
        field_175622_Z = field_71439_g;
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent(field_71439_g.field_71174_a.func_147298_b()));
        func_147108_a(null);
    }

    /** Host: leaves the server and goes back to the main menu. */
    public void hostLeave() {
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent(field_71439_g.field_71174_a.func_147298_b()));
        field_71439_g = null;
        field_71441_e = null;
        field_175622_Z = null;
        field_71422_O = null;
        func_147108_a(null);
    }

    /** Host: one client tick. */
    public void hostTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71441_e != null) field_71441_e.hostTick();
        if (field_71439_g != null) field_71439_g.hostUpdate();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host: the keyboard presses or releases a key: LWJGL's key state, the key bindings, then the key input event. */
    public void hostKey(int keyCode, boolean down) {
        try {
            Field created = Keyboard.class.getDeclaredField("created");
            created.setAccessible(true);
            created.set(null, true);
            Field buffer = Keyboard.class.getDeclaredField("keyDownBuffer");
            buffer.setAccessible(true);
            ((ByteBuffer) buffer.get(null)).put(keyCode, (byte) (down ? 1 : 0));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        KeyBinding.func_74510_a(keyCode, down);
        if (down) KeyBinding.func_74507_a(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }
}
