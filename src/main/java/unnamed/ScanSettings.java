/*
 * An immutable value object copied field by field from a builder. equals and hashCode cover the
 * same eight fields, so equal settings hash alike and can serve as map keys. tags, sourceConfig
 * and listener are compared with their own equals, and any of them may be null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

public final class ScanSettings {
    public final boolean enabled;
    public final int retryLimit;
    public final boolean verbose;
    public final int batchSize;
    public final long timeoutMillis;
    public final ImmutableList tags;
    public final SourceConfig sourceConfig;
    public final ScanListener listener;

    /**
     * Each value is read once from the builder, so later builder changes do not affect this
     * instance. The tags list and the two object fields are shared references, not copies.
     */
    public ScanSettings(ScanSettingsBuilder builder) {
        this.enabled = builder.enabled;
        this.retryLimit = builder.retryLimit;
        this.verbose = builder.verbose;
        this.batchSize = builder.batchSize;
        this.timeoutMillis = builder.timeoutMillis;
        this.tags = builder.tags;
        this.sourceConfig = builder.sourceConfig;
        this.listener = builder.listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            Class type = obj.getClass();
            // Exact-class comparison: null and objects of any other type are unequal.
            if (ScanSettings.class == type) {
                ScanSettings other = (ScanSettings) obj;
                if (this.enabled == other.enabled
                        && this.retryLimit == other.retryLimit
                        && this.verbose == other.verbose
                        && this.batchSize == other.batchSize
                        && this.timeoutMillis == other.timeoutMillis
                        && Objects.equals(this.tags, other.tags)
                        && Objects.equals(this.sourceConfig, other.sourceConfig)
                        && Objects.equals(this.listener, other.listener)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The values are boxed in the same order that equals checks them. Objects.hash combines
        // them, so adding or removing a field means updating both methods together.
        Object[] values = new Object[8];
        values[0] = this.enabled;
        values[1] = this.retryLimit;
        values[2] = this.verbose;
        values[3] = this.batchSize;
        values[4] = this.timeoutMillis;
        SourceConfig sourceConfig = this.sourceConfig;
        ScanListener listener = this.listener;
        values[5] = this.tags;
        values[6] = sourceConfig;
        values[7] = listener;
        return Objects.hash(values);
    }
}
