/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.util;

import net.minecraft.crash.CrashReport;

/**
 * Cause and message come from the report in the game, not here.
 */
public class ReportedException extends RuntimeException {
    private final CrashReport crashReport;

    public ReportedException(CrashReport report) {
        this.crashReport = report;
    }

    public CrashReport func_71575_a() {
        return crashReport;
    }
}
