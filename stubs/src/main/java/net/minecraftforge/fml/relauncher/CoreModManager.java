/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.relauncher;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import net.minecraft.launchwrapper.LaunchClassLoader;

/** Runs inside the LaunchClassLoader: each mod jar's FMLCorePlugin gets its data, transformers and setup call. */
public class CoreModManager {
    public static void handleLaunch(LaunchClassLoader loader, List<File> modJars) throws Exception {
        for (File jar : modJars) {
            String pluginName;
            try (JarFile jf = new JarFile(jar)) {
                pluginName = jf.getManifest() == null ? null : jf.getManifest().getMainAttributes().getValue("FMLCorePlugin");
            }
            if (pluginName == null) continue;
            IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(pluginName, true, loader).newInstance();
            // Forge also passes mcLocation and coremodList, which are absent here.
            Map<String, Object> data = new HashMap<>();
            // Always true here, while Forge sets it false in a development environment.
            data.put("runtimeDeobfuscationEnabled", true);
            data.put("coremodLocation", jar);
            plugin.injectData(data);
            if (plugin.getASMTransformerClass() != null) for (String t : plugin.getASMTransformerClass()) loader.registerTransformer(t);
            if (plugin.getSetupClass() != null) {
                IFMLCallHook hook = (IFMLCallHook) Class.forName(plugin.getSetupClass(), true, loader).newInstance();
                hook.injectData(data);
                hook.call();
            }
        }
    }
}
