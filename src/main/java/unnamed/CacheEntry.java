/*
 * Holds an entry's key, label, modification time, hidden flag and size as final fields, plus a
 * mutable active flag that starts false.
 */
package unnamed;

public final class CacheEntry {
    public final String key;
    public final String label;
    public final long lastModified;
    public boolean active = false;
    public final boolean hidden;
    public final long size;

    public CacheEntry(String str, String str2, long j) {
        // The short form means not hidden and a size of 0.
        this(str, str2, j, false, 0L);
    }

    public CacheEntry(String str, String str2, long j, boolean z, long j2) {
        this.key = str;
        this.label = str2;
        this.lastModified = j;
        this.hidden = z;
        this.size = j2;
    }
}
