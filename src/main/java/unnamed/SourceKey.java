/*
 * A value key built from a SourceKeyBuilder whose equality and hash use all four fields. `primary`
 * and `config` must be non-null or equals and hashCode throw. `trackIndices` and `periodId` may be
 * null.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.primitives.ImmutableIntArray;

import java.util.Objects;

public final class SourceKey {

    public final Format2 primary;
    public final ImmutableIntArray trackIndices;
    public final EmptyTimeline config;
    public final MediaSource.a_2 periodId;

    public SourceKey(SourceKeyBuilder builder) {
        primary = builder.primary;
        trackIndices = builder.trackIndices;
        config = builder.config;
        periodId = builder.periodId;
    }

    @Override
    public boolean equals(Object obj) {
        // The null-tolerant Objects.equals is used only for the two fields that may be null.
        return this == obj
                || obj instanceof SourceKey
                && primary.equals(((SourceKey) obj).primary)
                && Objects.equals(trackIndices, ((SourceKey) obj).trackIndices)
                && config.equals(((SourceKey) obj).config)
                && Objects.equals(periodId, ((SourceKey) obj).periodId);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields, in the same order as equals, so equal keys
        // hash equally. A null field adds 0.
        int result = 0;
        result = 31 * result + primary.hashCode();
        result = 31 * result + (trackIndices == null ? 0 : trackIndices.hashCode());
        result = 31 * result + config.hashCode();
        result = 31 * result + (periodId != null ? periodId.hashCode() : 0);
        return result;
    }
}
