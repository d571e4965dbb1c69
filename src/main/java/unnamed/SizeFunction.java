/*
 * Turns an object into an int, choosing the conversion by kind. Kinds 0 and 1 delegate to two
 * multiset helpers.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class SizeFunction implements ToIntFunction {
    public final byte kind;

    public SizeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object o) {
        switch (kind) {
            case 0:
                return ImmutableMultiset.d(o);
            case 1:
                return ImmutableSortedMultiset.m(o);
            default:
                // The cast unboxes the argument as an Integer, so a null throws
                // NullPointerException and any other type throws ClassCastException.
                return (int) o;
        }
    }
}
