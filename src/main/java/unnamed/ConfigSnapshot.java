/*
 * An immutable snapshot that takes the enabled flag, item list and count from a
 * ConfigSnapshotBuilder when it is constructed.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ConfigSnapshot {
    public final boolean enabled;
    public final ImmutableList items;
    public final int count;

    public ConfigSnapshot(ConfigSnapshotBuilder builder) {
        this.count = builder.count;
        this.enabled = builder.enabled;
        this.items = builder.items;
    }
}
