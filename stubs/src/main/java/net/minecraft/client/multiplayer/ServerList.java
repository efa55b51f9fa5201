/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.multiplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** The saved servers, read from and written to {@code servers.dat} in the game folder. */
public class ServerList {
    private final Minecraft mc;
    private final List<ServerData> servers = new ArrayList<>();

    public ServerList(Minecraft mcIn) {
        this.mc = mcIn;
        func_78853_a();
    }

    public void func_78853_a() {
        try {
            servers.clear();
            NBTTagCompound nbt = CompressedStreamTools.func_74797_a(new File(mc.field_71412_D, "servers.dat"));
            if (nbt == null) return;
            NBTTagList list = nbt.func_150295_c("servers", 10);
            for (int i = 0; i < list.func_74745_c(); i++) servers.add(ServerData.func_78837_a(list.func_150305_b(i)));
        } catch (Exception e) {
            // Rethrows; the game logs a failed read and goes on.
            throw new RuntimeException(e);
        }
    }

    public void func_78855_b() {
        try {
            NBTTagList list = new NBTTagList();
            for (ServerData s : servers) list.func_74742_a(s.func_78836_a());
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74782_a("servers", list);
            CompressedStreamTools.func_74793_a(nbt, new File(mc.field_71412_D, "servers.dat"));
        } catch (Exception e) {
            // Rethrows; the game logs a failed write.
            throw new RuntimeException(e);
        }
    }

    public ServerData func_78850_a(int index) {
        return servers.get(index);
    }

    public void func_78851_b(int index) {
        servers.remove(index);
    }

    public void func_78849_a(ServerData server) {
        servers.add(server);
    }

    public int func_78856_c() {
        return servers.size();
    }
}
