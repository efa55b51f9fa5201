/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.crash;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;

public class CrashReportCategory {
    private final String name;
    public final Map<String, Object> details = new LinkedHashMap<>();

    public CrashReportCategory(String name) {
        this.name = name;
    }

    /**
     * A repeated section name replaces the earlier value here; the game keeps both entries.
     */
    public void func_71507_a(String sectionName, Object value) {
        details.put(sectionName, value);
    }

    public static void func_180523_a(CrashReportCategory category, BlockPos pos, Block blockIn, int blockData) {
        category.func_71507_a("Block type", blockIn.getRegistryName() + " (" + Block.func_149682_b(blockIn) + ")");
        category.func_71507_a("Block data value", blockData);
        category.func_71507_a("Block location", pos);
    }
}
