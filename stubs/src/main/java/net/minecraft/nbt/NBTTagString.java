/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    String data;

    /**
     * Null is accepted here; the game's constructor rejects it.
     */
    public NBTTagString(String data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeUTF(data);
    }

    @Override
    void read(DataInput input) throws IOException {
        data = input.readUTF();
    }
}
