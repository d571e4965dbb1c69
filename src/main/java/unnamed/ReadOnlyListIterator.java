/*
 * Base list iterator whose add and set always throw UnsupportedOperationException, leaving
 * traversal to ReadOnlyIterator and subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
