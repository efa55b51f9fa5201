/*
 * Checks start-up on the client: the lifecycle run by Host.boot, the coremod transformer, and
 * feature icons. After boot, the bundled features are registered and the addons folder exists.
 * Credits, the key binding and the custom block renderer dispatcher are in place, no mod is
 * registered with the update checker, the main menu shows, and handleSave writes a file. The
 * transformer test reads real bytecode and lists the calls left in one method.
 */
package mod.upcraftlp.upsidedown;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import mod.upcraftlp.upsidedown.api.feature.Feature;
import mod.upcraftlp.upsidedown.asm.UpsideLoadingPlugin;
import mod.upcraftlp.upsidedown.config.FeatureConfig;
import mod.upcraftlp.upsidedown.handler.KeyInputHandler;
import mod.upcraftlp.upsidedown.util.CustomBlockRendererDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class StartTest {

    /**
     * Features the mod is expected to register itself; containsAll allows more from elsewhere.
     */
    private static final String[] FEATURES = {"attack_indicator_sound", "block_xray", "blood_splats", "command_shortcuts", "death_messages",
            "entity_render", "entity_xray", "freecam", "movement_control", "server_search"};

    @Test
    public void startRunsTheModLifecycle() throws Exception {
        Minecraft mc = Host.boot();
        assertTrue(FeatureConfig.getSortedFeatureList().containsAll(Arrays.asList(FEATURES)));
        assertTrue(new File(Host.dir, "addons/upsidedown").isDirectory());
        assertEquals(Reference.CREDITS, FMLCommonHandler.instance().findContainerFor(UpsideDown.INSTANCE).metadata.credits);
        assertTrue(Arrays.asList(mc.field_71474_y.field_74324_K).contains(KeyInputHandler.CONFIG));
        assertTrue(mc.func_175602_ab() instanceof CustomBlockRendererDispatcher);
        // No mod id may reach the craftdev update checker during start-up.
        assertTrue(core.upcraftlp.craftdev.api.util.UpdateChecker.MODS.isEmpty());
        assertTrue(mc.field_71462_r instanceof GuiMainMenu);
        FeatureConfig.handleSave();
        // A non-empty file at the path SaveLoadTest reads shows that handleSave wrote to it.
        assertTrue(new File(Host.dir, "config/craftdevmods/upsidedown_save").length() > 0);
    }

    @Test
    public void coremodStripsOnlyTheSplashStart() throws Exception {
        // Instantiates, by reflection, the first transformer class the loading plugin names.
        IClassTransformer transformer = (IClassTransformer) Class.forName(new UpsideLoadingPlugin().getASMTransformerClass()[0]).newInstance();
        String name = FMLClientHandler.class.getName();
        // Feeds FMLClientHandler's own class bytes to the transformer under its real name.
        byte[] bytes = IOUtils.toByteArray(FMLClientHandler.class.getResourceAsStream("FMLClientHandler.class"));
        ClassNode node = new ClassNode();
        new ClassReader(transformer.transform(name, name, bytes)).accept(node, 0);
        StringBuilder calls = new StringBuilder();
        // Lists, in order, each method call in beginMinecraftLoading, marking the static ones.
        for(MethodNode method : node.methods) {
            if(!method.name.equals("beginMinecraftLoading")) continue;
            for(AbstractInsnNode insn : method.instructions.toArray()) {
                if(insn instanceof MethodInsnNode) calls.append(insn.getOpcode() == Opcodes.INVOKESTATIC ? "static " : "").append(((MethodInsnNode) insn).name).append(';');
            }
        }
        // Only a static instance call followed by loadMods may remain, in that order.
        assertEquals("static instance;loadMods;", calls.toString());
        byte[] other = IOUtils.toByteArray(GuiScreen.class.getResourceAsStream("GuiScreen.class"));
        // For any other class, the transformer must return the very same array, not a copy.
        assertSame(other, transformer.transform(GuiScreen.class.getName(), GuiScreen.class.getName(), other));
    }

    @Test
    public void iconsLoadFromTheJarAndReloadWithResources() throws Exception {
        Minecraft mc = Host.boot();
        Feature feature = FeatureConfig.getFeature("blood_splats");
        // Icons follow the pattern upsidedown:<feature>/icon.png.
        assertEquals(new ResourceLocation("upsidedown", "blood_splats/icon.png"), feature.getIcon());
        Feature mixedCase = Host.feature("Api_Icon");
        // Clears the loaded textures so the reload must load each icon again.
        mc.func_110434_K().loaded.clear();
        ((SimpleReloadableResourceManager) mc.func_110442_L()).hostReload();
        // After the reload, the blood_splats icon is a 16-pixel-wide DynamicTexture.
        assertEquals(16, ((DynamicTexture) mc.func_110434_K().loaded.get(feature.getIcon())).width);
        // A mixed-case feature name must still get its icon loaded.
        assertTrue(mc.func_110434_K().loaded.containsKey(mixedCase.getIcon()));
        Feature missing = Host.feature("no_icon");
        // A feature without an icon gets TextureMap's fixed location instead of a path of its own.
        assertEquals(TextureMap.field_174945_f, missing.getIcon());
    }
}
