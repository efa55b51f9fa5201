/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase {
    byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeByte(data);
    }

    @Override
    void read(DataInput input) throws IOException {
        data = input.readByte();
    }
}
