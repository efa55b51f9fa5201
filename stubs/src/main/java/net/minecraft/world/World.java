/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.world;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.EnumParticleTypes;

public class World implements IBlockAccess {
    private long totalTime;
    /** Host: every particle spawned, as x, y, z, xSpeed, ySpeed, zSpeed. */
    public final List<double[]> particles = new CopyOnWriteArrayList<>();

    public void func_175682_a(EnumParticleTypes particleType, boolean ignoreRange, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        particles.add(new double[]{xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed});
    }

    public long func_82737_E() {
        return totalTime;
    }

    @Override
    public WorldType func_175624_G() {
        return WorldType.field_77137_b;
    }

    /** Host: one world tick. */
    public void hostTick() {
        totalTime++;
    }
}
