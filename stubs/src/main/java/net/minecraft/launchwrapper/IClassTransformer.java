/** Stand-in for launchwrapper 1.12, not launchwrapper. */
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
