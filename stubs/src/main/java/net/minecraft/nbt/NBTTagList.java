/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    @Override
    public byte func_74732_a() {
        return 9;
    }

    public void func_74742_a(NBTBase nbt) {
        if (tagType == 0) tagType = nbt.func_74732_a();
        else if (tagType != nbt.func_74732_a()) return;
        tagList.add(nbt);
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int func_74745_c() {
        return tagList.size();
    }

    public int func_150303_d() {
        return tagType;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeByte(tagList.isEmpty() ? 0 : tagType);
        output.writeInt(tagList.size());
        for (NBTBase tag : tagList) tag.write(output);
    }

    @Override
    void read(DataInput input) throws IOException {
        tagType = input.readByte();
        int size = input.readInt();
        tagList.clear();
        for (int i = 0; i < size; i++) {
            // A tag type outside the five that NBTBase.create knows fails here with IOException;
            // the game reads every tag type.
            NBTBase tag = create(tagType);
            tag.read(input);
            tagList.add(tag);
        }
    }
}
