/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.nbt;

import java.io.*;

/** Uncompressed NBT files: a compound under an empty name. */
public class CompressedStreamTools {
    public static NBTTagCompound func_74797_a(File file) throws IOException {
        if (!file.exists()) return null;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.read(in);
            return nbt;
        }
    }

    public static void func_74793_a(NBTTagCompound compound, File fileIn) throws IOException {
        File tmp = new File(fileIn.getAbsolutePath() + "_tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeByte(10);
            out.writeUTF("");
            compound.write(out);
        }
        if (fileIn.exists() && !fileIn.delete()) throw new IOException("Failed to delete " + fileIn);
        if (!tmp.renameTo(fileIn)) throw new IOException("Failed to rename " + tmp);
    }
}
