/*
 * Lazy view of the source elements from startIndex inclusive to endIndex exclusive. The
 * constructor rejects negative bounds and an end that comes before the start. drop and take return
 * narrower views over the same source instead of iterating, and iteration is handed to
 * SubSequenceIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class SubSequence implements Sequence, DropTakeSequence {
    public final int endIndex;
    public final int startIndex;
    public final Sequence source;

    public SubSequence(Sequence<Object> sequence, int startIndex, int endIndex) {
        this.source = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            Errors.illegalArgument(MessageFormatter.format(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        } else if (endIndex < 0) {
            Errors.illegalArgument(MessageFormatter.format(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        } else if (endIndex < startIndex) {
            Errors.illegalArgument(MessageFormatter.formatPair(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence drop(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // Dropping the whole window or more yields the empty sequence; with start 2 and end 7,
        // drop(3) gives 5 to 7 and drop(5) gives the empty sequence.
        if (count >= end - start) {
            return EmptySequence.INSTANCE;
        }
        return new SubSequence(this.source, start + count, end);
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        return new SubSequenceIterator(this);
    }

    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence take(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // Taking at least the window's length keeps this view; with start 2 and end 7, take(3)
        // gives 2 to 5.
        if (count >= end - start) {
            return this;
        }
        return new SubSequence(this.source, start, count + start);
    }
}
