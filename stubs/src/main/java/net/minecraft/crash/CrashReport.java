/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {
    private final String description;
    private final Throwable cause;
    public final List<CrashReportCategory> categories = new ArrayList<>();

    public CrashReport(String descriptionIn, Throwable causeThrowable) {
        this.description = descriptionIn;
        this.cause = causeThrowable;
    }

    /**
     * Always builds a new report here; the game reuses the report held by a ReportedException
     * cause.
     */
    public static CrashReport func_85055_a(Throwable causeIn, String descriptionIn) {
        return new CrashReport(descriptionIn, causeIn);
    }

    public CrashReportCategory func_85058_a(String name) {
        CrashReportCategory category = new CrashReportCategory(name);
        categories.add(category);
        return category;
    }
}
