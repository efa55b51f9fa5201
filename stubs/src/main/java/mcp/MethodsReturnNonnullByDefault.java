/** Stand-in for Minecraft 1.12.2 (MCP), not the game. */
package mcp;

import java.lang.annotation.*;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodsReturnNonnullByDefault {
}
