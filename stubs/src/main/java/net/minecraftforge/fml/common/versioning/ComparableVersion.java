/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.fml.common.versioning;

/**
 * Only keeps the string and cannot compare versions, unlike Forge's.
 */
public class ComparableVersion {
    private final String value;

    public ComparableVersion(String version) {
        this.value = version;
    }

    @Override
    public String toString() {
        return value;
    }
}
