/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
    private final ResourceLocation location;
    private final float pitch;

    public PositionedSoundRecord(ResourceLocation soundId, float pitchIn) {
        this.location = soundId;
        this.pitch = pitchIn;
    }

    /**
     * Keeps only sound and pitch, dropping the game's master category and volume.
     */
    public static PositionedSoundRecord func_184371_a(SoundEvent soundIn, float pitchIn) {
        return new PositionedSoundRecord(soundIn.func_187503_a(), pitchIn);
    }

    @Override
    public ResourceLocation func_147650_b() {
        return location;
    }

    @Override
    public float func_147655_f() {
        return pitch;
    }
}
