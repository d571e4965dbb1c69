/*
 * Value wrapper around one packed long; equality, hash code and text all come from that value
 * alone.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another GridItemSpan with the same bits.
        return (obj instanceof GridItemSpan) && this.packedValue == ((GridItemSpan) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return ConcatHelpers.concatWithLong("GridItemSpan(packedValue=", this.packedValue, ")");
    }
}
