/*
 * Holds a three-part version number with value equality over major, minor and patch, a hash
 * combining all three, and a dotted string form.
 */
package unnamed;

public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        if (this.major != version.major) {
            return false;
        }
        // Fields are compared in the order major, minor, patch, stopping at the first difference,
        // so 1.2.3 equals only another 1.2.3.
        if (this.minor == version.minor) {
            return this.patch == version.patch;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.patch) + Granularity.mix(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    @Override
    public final String toString() {
        // Joins the parts with dots without padding, so Version(2, 10, 0) prints 2.10.0.
        return this.major + "." + this.minor + "." + this.patch;
    }
}
