/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.multiplayer;

import net.minecraft.nbt.NBTTagCompound;

public class ServerData {
    public String field_78847_a;
    public String field_78845_b;
    private final boolean field_181042_l;

    public ServerData(String name, String ip, boolean isLan) {
        this.field_78847_a = name;
        this.field_78845_b = ip;
        this.field_181042_l = isLan;
    }

    public boolean func_181041_d() {
        return field_181042_l;
    }

    /**
     * Writes only name and ip; the game also saves the icon and resource-pack choice.
     */
    public NBTTagCompound func_78836_a() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("name", field_78847_a);
        nbt.func_74778_a("ip", field_78845_b);
        return nbt;
    }

    public static ServerData func_78837_a(NBTTagCompound nbtCompound) {
        return new ServerData(nbtCompound.func_74779_i("name"), nbtCompound.func_74779_i("ip"), false);
    }
}
