/*
 * Replaces the player's movement input with one that reads the same key bindings as vanilla but
 * can force sneaking from outside. INSTANCE is built once from the game settings. func_78898_a
 * recomputes strafe and forward from the movement keys on each call, scales them for real
 * sneaking, and ORs the static shouldSneak flag into sneak at the end. When forced sneaking and
 * FeatureMovementControl.shouldSprintSneak are both set, sprint is switched on.
 */
package mod.upcraftlp.upsidedown.util;

import mod.upcraftlp.upsidedown.feature.FeatureMovementControl;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MovementInput;
import net.minecraft.util.MovementInputFromOptions;

public class MovementInputSpecial extends MovementInputFromOptions {
    public static boolean shouldSneak;

    private GameSettings settings;

    /**
     * Built during class initialisation, so the game and its settings must already exist when this
     * class is first loaded.
     */
    public static final MovementInput INSTANCE = new MovementInputSpecial(Minecraft.func_71410_x().field_71474_y);

    private static final Minecraft mc = Minecraft.func_71410_x();

    private MovementInputSpecial(GameSettings gameSettingsIn) {
        super(gameSettingsIn);
        this.settings = gameSettingsIn;
    }

    @Override
    public void func_78898_a() {
        this.field_78902_a = 0.0f;
        this.field_192832_b = 0.0f;

        // Opposite keys cancel each other: holding forward and back together leaves forward at 0.
        if(this.settings.field_74351_w.func_151470_d()) {
            this.field_192832_b += 1.0f;
            this.field_187255_c = true;
        } else this.field_187255_c = false;

        if(this.settings.field_74368_y.func_151470_d()) {
            this.field_192832_b -= 1.0f;
            this.field_187256_d = true;
        } else this.field_187256_d = false;

        if(this.settings.field_74370_x.func_151470_d()) {
            this.field_78902_a += 1.0f;
            this.field_187257_e = true;
        } else this.field_187257_e = false;

        if(this.settings.field_74366_z.func_151470_d()) {
            this.field_78902_a -= 1.0f;
            this.field_187258_f = true;
        } else this.field_187258_f = false;

        this.field_78901_c = this.settings.field_74314_A.func_151470_d();
        this.field_78899_d = this.settings.field_74311_E.func_151470_d();

        if(this.field_78899_d) { //on vanilla sneak, slow movement down
            if(mc.field_71439_g.func_70051_ag()) { //if sprinting
                mc.field_71439_g.func_70031_b(false); //stop before applying new, slower movement
            }
            // Each axis keeps 0.3 of its value, so forward 1.0 becomes 0.3 and forward plus strafe
            // gives 0.3 on both axes.
            this.field_78902_a = (float) (this.field_78902_a * 0.3D);
            this.field_192832_b = (float) (this.field_192832_b * 0.3D);
        } else if(shouldSneak && FeatureMovementControl.shouldSprintSneak && !mc.field_71439_g.func_70051_ag()) {
            mc.field_71439_g.func_70031_b(true);
        }
        // Forced sneak only sets the flag here. It skips the 0.3 slowdown above, which depends on
        // the sneak key alone.
        this.field_78899_d = shouldSneak || this.field_78899_d;
    }

}
