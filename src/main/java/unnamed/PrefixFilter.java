/*
 * Accepts file names that start with the stored prefix and ignores the directory argument. A null
 * name throws NullPointerException.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String str) {
        this.prefix = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.startsWith(this.prefix);
    }
}
