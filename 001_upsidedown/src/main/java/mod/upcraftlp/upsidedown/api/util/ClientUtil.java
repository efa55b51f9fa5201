package mod.upcraftlp.upsidedown.api.util;

import com.google.common.collect.Lists;

import java.util.List;

import mod.upcraftlp.upsidedown.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.ArrayUtils;

/**
 * key binding helpers for the mod and its features
 */
@SideOnly(Side.CLIENT)
public class ClientUtil {

    /**
     * The mod's registered key bindings, walked by the key input handler.
     */
    public static final List<KeyBinding> key_bindings = Lists.newCopyOnWriteArrayList();

    /**
     * @return a new, unregistered binding described by {@code key.upsidedown.<name>}
     */
    public static KeyBinding getKeyBinding(String name, int keyCode) {
        return new KeyBinding("key." + Reference.MODID + "." + name, keyCode, "key.categories." + Reference.MODID);
    }

    /**
     * Registers the binding once; later calls for the same binding do nothing.
     */
    public static void registerKeyBinding(KeyBinding keyBinding) {
        if(key_bindings.contains(keyBinding)) return;
        key_bindings.add(keyBinding);
        ClientRegistry.registerKeyBinding(keyBinding);
    }

    public static void unregisterKeyBinding(KeyBinding keyBinding) {
        key_bindings.remove(keyBinding);
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        settings.field_74324_K = ArrayUtils.removeElement(settings.field_74324_K, keyBinding);
    }
}
