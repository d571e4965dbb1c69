/*
 * Sequence view limited to the first count elements of the wrapped sequence, folding drop and take
 * into new views instead of stacking wrappers.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class LimitedSequence implements Sequence, DropTakeSequence
{
    public final Sequence sequence;
    public final int count;
    
    public LimitedSequence(final Sequence<Object> sequence, final int count) {
        sequence.getClass();
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            ErrorLogger2.throwIllegalArgument(count, "count must be non-negative, but was ");
            throw null;
        }
    }
    
    @Override
    public final Sequence drop(final int n) {
        final int i = this.count;
        // With count 5, drop(2) gives a SubSequence over the source from 2 to 5, and drop(5) or
        // more gives the empty sequence.
        if (n >= i) {
            return EmptySequences.INSTANCE;
        }
        return new SubSequence(this.sequence, n, i);
    }
    
    @Override
    public final Sequence take(final int n) {
        // Taking count or more changes nothing, so this instance is returned.
        if (n >= this.count) {
            return this;
        }
        return new LimitedSequence(this.sequence, n);
    }
    
    @Override
    public final Iterator iterator() {
        return (Iterator)new SequenceIterator(this);
    }
}
