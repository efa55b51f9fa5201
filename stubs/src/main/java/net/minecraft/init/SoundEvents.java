/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187734_u = register("block.note.pling");

    /**
     * Creates and registers here; the game only looks up registered sounds.
     */
    private static SoundEvent register(String name) {
        ResourceLocation location = new ResourceLocation(name);
        SoundEvent sound = new SoundEvent(location);
        SoundEvent.field_187505_a.func_82595_a(location, sound);
        return sound;
    }
}
