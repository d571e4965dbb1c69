/*
 * Comparator that orders objects by the key the selector returns for each.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class KeySelectorComparator implements Comparator {

    public final Function1 selector;

    public KeySelectorComparator(Function1 selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1 selector = this.selector;
        // Both keys go to TagComparator.compareValues; a key that is not Comparable fails the
        // cast.
        return TagComparator.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }

}
