/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.relauncher;

import java.util.Map;
import java.util.concurrent.Callable;

public interface IFMLCallHook extends Callable<Void> {
    void injectData(Map<String, Object> data);
}
