/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.entity;

import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70127_C;
    public float field_70131_O = 1.8F;
    public boolean field_70128_L;
    private boolean glowing, sprinting;
    private String customName = "";

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public Vec3d func_174791_d() {
        return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
    }

    public float func_70011_f(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Looks straight ahead along the yaw; there are no blocks here, so the end of the reach is the hit. */
    public RayTraceResult func_174822_a(double blockReachDistance, float partialTicks) {
        // Pitch and partialTicks are ignored here; the game traces blocks from the interpolated
        // eyes along the full look vector.
        double yaw = Math.toRadians(field_70177_z);
        return new RayTraceResult(new Vec3d(field_70165_t - Math.sin(yaw) * blockReachDistance, field_70163_u + func_70047_e(), field_70161_v + Math.cos(yaw) * blockReachDistance));
    }

    public boolean func_184202_aL() {
        return glowing;
    }

    public void func_184195_f(boolean glowingIn) {
        glowing = glowingIn;
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    public void func_70031_b(boolean sprintingIn) {
        sprinting = sprintingIn;
    }

    public void func_96094_a(String name) {
        customName = name;
    }

    /**
     * Without a custom name, the game shows the translated entity type, not the class name.
     */
    public ITextComponent func_145748_c_() {
        return new TextComponentString(customName.isEmpty() ? getClass().getSimpleName() : customName);
    }

    public void func_145747_a(ITextComponent component) {
    }
}
