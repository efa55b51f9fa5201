/*
 * Runs as the loading plugin's setup hook on the client. It ignores the injected data, and when
 * called it only logs one warning line.
 */
package mod.upcraftlp.upsidedown.asm;

import java.util.Map;

import mod.upcraftlp.upsidedown.UpsideDown;

import net.minecraftforge.fml.relauncher.IFMLCallHook;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class UpsideDownSetup implements IFMLCallHook {

    @Override
    public void injectData(Map<String, Object> data) {
    }

    @Override
    public Void call() throws Exception {
        UpsideDown.getLogger().warn("Hello Minecraft, let's turn u\u028dop \u01ddp\u1d09sdn!");
        // The hook's result type is Void, so null is the only value it can return.
        return null;
    }
}
