package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filter lambdas without captured values; the kind passed at construction picks which.
 */
public final class ValueFilter implements Predicate, io.reactivex.functions.Predicate {
    public final byte kind;

    public ValueFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Lets only present optionals through.
                return ((java8.util.Optional) obj).isPresent();
            case 26:
                // Lets only true through.
                return ((Boolean) obj).booleanValue();
            default:
                throw new IllegalStateException("No filter of kind " + this.kind);
        }
    }
}
