/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.versioning.ComparableVersion;

/** Holds the result the host set for each mod; the real check fetches the update JSON, this one does not. */
public class ForgeVersion {
    private static final Map<ModContainer, CheckResult> RESULTS = new HashMap<>();

    public static CheckResult getResult(ModContainer mod) {
        return RESULTS.getOrDefault(mod, new CheckResult(Status.PENDING, null, null));
    }

    /**
     * Only the host calls this, and Forge has no public setter.
     */
    public static void setResult(ModContainer mod, CheckResult result) {
        RESULTS.put(mod, result);
    }

    public enum Status {
        PENDING, FAILED, UP_TO_DATE, OUTDATED(true), AHEAD, BETA, BETA_OUTDATED(true);

        private final boolean animated;

        Status() {
            this(false);
        }

        Status(boolean animated) {
            this.animated = animated;
        }

        public boolean isAnimated() {
            return animated;
        }
    }

    /**
     * Forge's result also carries a changelog map, which is absent here.
     */
    public static class CheckResult {
        public final Status status;
        public final ComparableVersion target;
        public final String url;

        public CheckResult(Status status, ComparableVersion target, String url) {
            this.status = status;
            this.target = target;
            this.url = url;
        }
    }
}
