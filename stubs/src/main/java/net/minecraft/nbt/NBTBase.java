/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** The tags the mod writes, in the game's binary layout: byte 1, int 3, string 8, list 9, compound 10. */
public abstract class NBTBase {
    public abstract byte func_74732_a();

    abstract void write(DataOutput output) throws IOException;

    abstract void read(DataInput input) throws IOException;

    static NBTBase create(byte id) throws IOException {
        switch (id) {
            case 1: return new NBTTagByte((byte) 0);
            case 3: return new NBTTagInt(0);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            default: throw new IOException("unknown tag type " + id);
        }
    }
}
