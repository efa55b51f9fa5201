/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.resources;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {
    private final List<IResourceManagerReloadListener> reloadListeners = new CopyOnWriteArrayList<>();

    @Override
    public void func_110542_a(IResourceManagerReloadListener reloadListener) {
        reloadListeners.add(reloadListener);
        reloadListener.func_110549_a(this);
    }

    /** Host: a resource reload calls every listener again. */
    public void hostReload() {
        for (IResourceManagerReloadListener l : reloadListeners) l.func_110549_a(this);
    }
}
