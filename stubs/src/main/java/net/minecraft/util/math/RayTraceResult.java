/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util.math;

public class RayTraceResult {
    public final Vec3d field_72307_f;

    public RayTraceResult(Vec3d hitVecIn) {
        this.field_72307_f = hitVecIn;
    }
}
