package mod.upcraftlp.upsidedown.asm;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@IFMLLoadingPlugin.MCVersion("1.12.2")
public class UpsideLoadingPlugin implements IFMLLoadingPlugin {

    private static final Map<String, String> OBFUSCATED_NAMES = Maps.newHashMap();

    public static String getObfName(String fieldIn) {
        return runtimeDeobfuscation ? fieldIn : OBFUSCATED_NAMES.get(fieldIn);
    }

    private static boolean runtimeDeobfuscation = false;

    private static final String[] TRANSFORMERS = {"mod.upcraftlp.upsidedown.asm.UpsideDownTransform"};
    private static final String SETUP_CLASS = "mod.upcraftlp.upsidedown.asm.UpsideDownSetup";

    @Override
    public String[] getASMTransformerClass() {
        return TRANSFORMERS;
    }

    @Override
    public String getModContainerClass() {
        // Null means no separate mod container class is supplied.
        return null;
    }

    @Nullable
    @Override
    public String getSetupClass() {
        return SETUP_CLASS;
    }

    @Override
    public void injectData(Map<String, Object> data) {
        // The cast unboxes the value, so it throws if the key is missing or holds null.
        runtimeDeobfuscation = (boolean) data.get("runtimeDeobfuscationEnabled");

        if(!runtimeDeobfuscation) {
            UpsideDownTransform.println("Running in an unobfuscated environment!");
        }
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
