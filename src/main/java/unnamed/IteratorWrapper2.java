/*
 * Wraps an iterator, handing it unchanged to the DelegatingIterator base class.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper2 extends DelegatingIterator {
    public IteratorWrapper2(Iterator it) {
        super(it);
    }
}
