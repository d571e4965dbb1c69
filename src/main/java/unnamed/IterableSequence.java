/*
 * Adapts an Iterable to a Kotlin Sequence, asking the source for a new iterator on every iterator
 * call.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence {
    public final Iterable source;

    public IterableSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return source.iterator();
    }
}
