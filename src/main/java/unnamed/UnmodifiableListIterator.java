/*
 * Base list iterator whose add and set always throw UnsupportedOperationException; the other
 * ListIterator methods come from ReadOnlyIterator and subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
