/*
 * Base iterator that walks the inclusive index range from firstIndex to lastIndex, one step per
 * next call.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

public abstract class FixedRangeChunkIterator implements MediaChunkIterator {

    public final long firstIndex;

    public final long lastIndex;

    public long currentIndex;

    public FixedRangeChunkIterator(long firstIndex, long lastIndex) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        // Starts one before the range so the first next() lands on firstIndex.
        this.currentIndex = firstIndex - 1;
    }

    @Override // androidx.media3.exoplayer.source.chunk.MediaChunkIterator
    public final boolean next() {
        long index = this.currentIndex + 1;
        this.currentIndex = index;
        // With firstIndex 5 and lastIndex 6, calls return true, true, then false; an empty range
        // (lastIndex below firstIndex) returns false at once, and later calls keep counting up and
        // stay false.
        return !(index > this.lastIndex);
    }
}
