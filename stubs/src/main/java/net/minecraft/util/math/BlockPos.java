/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util.math;

/**
 * No coordinate equals or hashCode here; the game's compares coordinates.
 */
public class BlockPos {
    public final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
