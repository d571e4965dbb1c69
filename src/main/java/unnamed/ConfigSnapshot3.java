/*
 * Copies label, capacity, count, offset and limit from a ConfigSnapshotSource at construction.
 * Only position stays mutable, and it starts at 0 because the constructor never sets it.
 */
package unnamed;

public final class ConfigSnapshot3 {
    public long position;
    public final String label;
    public final long capacity;
    public final int count;
    public final long offset;
    public final long limit;

    public ConfigSnapshot3(ConfigSnapshotSource source) {
        this.label = source.label;
        this.capacity = source.capacity;
        this.count = source.count;
        this.offset = source.offset;
        this.limit = source.limit;
    }
}
