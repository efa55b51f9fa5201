/*
 * Rewrites the bytecode of FML's client handler class as it loads and returns every other class
 * unchanged. The public transform parses the class into an ASM tree, passes its method iterator to
 * the private transform, and then writes the tree back to bytes. The private pass looks for
 * beginMinecraftLoading and deletes the static calls to any method named start in it, whatever
 * class owns that method. The loading plugin also uses println for its console messages.
 */
package mod.upcraftlp.upsidedown.asm;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

@SideOnly(Side.CLIENT)
public class UpsideDownTransform implements IClassTransformer {

    private static final String FML_CLIENT_HANDLER = "net.minecraftforge.fml.client.FMLClientHandler";

    public static void println(String message) {
        System.out.println("[upsidedown]: " + message);
    }

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // The match is on transformedName, the name after remapping, so the readable class name
        // works as the constant.
        switch (transformedName) {
            case FML_CLIENT_HANDLER:
                ClassNode cn = new ClassNode();
                ClassReader cr = new ClassReader(basicClass);
                // Flags of 0 read the whole class, including debug info and frames.
                cr.accept(cn, 0);

                Iterator<MethodNode> methods = cn.methods.iterator();
                println("transforming class \"" + transformedName + "\"");
                transform(transformedName, methods);

                // Removing instructions makes the old max stack, max locals and frames invalid, so
                // the writer computes all of them again.
                ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
                cn.accept(writer);
                println("successfully transformed \"" + transformedName + "\"!");
                return writer.toByteArray();
        }
        return basicClass;
    }

    private static void transform(String className, Iterator<MethodNode> methods) {
        switch (className) {
            case FML_CLIENT_HANDLER: {
                while(methods.hasNext()) {

                    MethodNode node = methods.next();

                    // Only the method name is checked, not its descriptor, so every overload with
                    // this name is changed.
                    if(node.name.equals("beginMinecraftLoading")) {

                        // strip the static "start" calls from the loading routine
                        for(int i = 0; i < node.instructions.size(); i++) {
                            AbstractInsnNode current = node.instructions.get(i);

                            if (current instanceof MethodInsnNode) {
                                MethodInsnNode methodNode = (MethodInsnNode) current;

                                if (methodNode.getOpcode() == Opcodes.INVOKESTATIC && methodNode.name.equals("start")) {
                                    node.instructions.remove(methodNode);
                                    // Stepping back keeps the index on the instruction that moved
                                    // into the freed slot. For example, removing index 5 turns the
                                    // old index 6 into index 5, which the loop's i++ would
                                    // otherwise skip.
                                    i--;
                                }

                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }

    }
}
