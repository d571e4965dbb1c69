/*
 * Static factories for Kotlin sequences. A null seed yields the empty-sequence singleton; lazy and
 * iterator-backed sequences pass through wrap; split builds a FlattenSequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class SequencesKt2 extends ExtendedTimeline {
    public static Sequence generateSequence(Object seedFunction, Function1 nextFunction) {
        if (seedFunction == null) {
            return NoElementsSequence.INSTANCE;
        }
        return new GeneratedSequence(
                new ValueFunction((byte) 3, seedFunction),
                nextFunction
        );
    }

    public static OnceSequence generateLazy(Function0 nextFunction) {
        return wrap(new GeneratedSequence(nextFunction, new BoundFunction(nextFunction, (byte) 12)));
    }

    public static OnceSequence wrap(Sequence sequence) {
        // Returns the argument itself when it is already a OnceSequence, so repeated wrapping
        // never nests wrappers.
        return sequence instanceof OnceSequence ? (OnceSequence) sequence : new OnceSequence(sequence);
    }

    public static OnceSequence fromIterator(Iterator iterator) {
        return wrap(new IteratorSequence(iterator));
    }

    /** @noinspection unchecked, rawtypes
     */
    public static final FlattenSequence split(Sequence sequence) {
        // A MappedSequence is unpacked, so the flatten reads its source directly and applies its
        // transform; any other sequence is paired with a separate function in the transform slot.
        return sequence instanceof MappedSequence
                ? new FlattenSequence(
                        ((MappedSequence) sequence).source,
                        ((MappedSequence) sequence).transform,
                        new IndexedFunction((byte) 24))
                : new FlattenSequence(sequence, new IndexedFunction((byte) 25), new IndexedFunction((byte) 24));
    }
}
