/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
    private final Map<K, V> registryObjects = new HashMap<>();

    /**
     * Null keys and values are accepted here; the game rejects them.
     */
    public void func_82595_a(K key, V value) {
        registryObjects.put(key, value);
    }

    public V func_82594_a(K name) {
        return registryObjects.get(name);
    }

    public boolean func_148741_d(K key) {
        return registryObjects.containsKey(key);
    }
}
