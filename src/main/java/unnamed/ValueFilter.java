package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filter lambdas without captured values; the kind passed at construction picks which.
 */
public final class ValueFilter implements Predicate {
    public final byte kind;

    public ValueFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 26:
                // Lets only true through.
                return ((Boolean) obj).booleanValue();
            default:
                throw new IllegalStateException("No filter of kind " + this.kind);
        }
    }
}
