/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Getters give the game's defaults (false, 0, "", a new tag) for a missing or other-typed key. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    /**
     * Null is stored here; the game rejects it with an IllegalArgumentException.
     */
    public void func_74782_a(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        tagMap.put(key, new NBTTagByte((byte) (value ? 1 : 0)));
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, new NBTTagInt(value));
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, new NBTTagString(value));
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    /**
     * Only a byte tag counts here; the game reads any numeric tag.
     */
    public boolean func_74767_n(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagByte && ((NBTTagByte) tag).data != 0;
    }

    /**
     * Only an int tag counts here; the game converts any numeric tag, such as a byte.
     */
    public int func_74762_e(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagInt ? ((NBTTagInt) tag).data : 0;
    }

    public String func_74779_i(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tagMap.get(key);
        if (!(tag instanceof NBTTagList)) return new NBTTagList();
        NBTTagList list = (NBTTagList) tag;
        return list.func_74745_c() > 0 && list.func_150303_d() != type ? new NBTTagList() : list;
    }

    @Override
    void write(DataOutput output) throws IOException {
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            output.writeByte(e.getValue().func_74732_a());
            output.writeUTF(e.getKey());
            e.getValue().write(output);
        }
        output.writeByte(0);
    }

    @Override
    void read(DataInput input) throws IOException {
        tagMap.clear();
        for (byte id; (id = input.readByte()) != 0; ) {
            String key = input.readUTF();
            NBTBase tag = create(id);
            tag.read(input);
            tagMap.put(key, tag);
        }
    }
}
