/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.audio;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SoundHandler {
    /** Host: every sound played. */
    public final List<ISound> played = new CopyOnWriteArrayList<>();

    public void func_147682_a(ISound sound) {
        played.add(sound);
    }
}
