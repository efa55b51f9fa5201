/** Stand-in for launchwrapper 1.12, not launchwrapper. */
package net.minecraft.launchwrapper;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.io.IOUtils;

/** Child-first over its URLs; every class it defines passes through the registered transformers. */
public class LaunchClassLoader extends URLClassLoader {
    private static final String[] EXCLUDED = {"java.", "sun.", "org.lwjgl.", "org.apache.logging.", "net.minecraft.launchwrapper."};
    private final List<IClassTransformer> transformers = new CopyOnWriteArrayList<>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, LaunchClassLoader.class.getClassLoader());
    }

    /**
     * Errors propagate here; the real loader logs them.
     */
    public void registerTransformer(String transformerClassName) throws Exception {
        transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : EXCLUDED) if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c != null) return c;
            URL url = findResource(name.replace('.', '/') + ".class");
            if (url == null) return super.loadClass(name, resolve);
            byte[] bytes;
            try (InputStream in = url.openStream()) {
                bytes = IOUtils.toByteArray(in);
            } catch (Exception e) {
                throw new ClassNotFoundException(name, e);
            }
            // Both names match and no package is exempt here; the real loader may remap the name
            // and skips its transformer exclusions.
            for (IClassTransformer t : transformers) bytes = t.transform(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
