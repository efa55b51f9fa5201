/*
 * Cancelable input event that carries the KeyBinding it was fired for. Handlers read the binding
 * with getKeyBinding, and any handler may cancel the event.
 */
package mod.upcraftlp.upsidedown.api.util.event;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.gameevent.InputEvent;

@Cancelable
public class KeyInputEvent extends InputEvent {

    private final KeyBinding keyBinding;

    public KeyInputEvent(KeyBinding keyBinding) {
        this.keyBinding = keyBinding;
    }

    public KeyBinding getKeyBinding() {
        return this.keyBinding;
    }

}
