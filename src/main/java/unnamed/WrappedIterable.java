/*
 * A base iterable that may hold a source iterable used for its description. wrap returns existing
 * instances unchanged and wraps anything else. toString prints the source when one is present, and
 * this instance otherwise.
 */
package unnamed;

import com.google.common.base.Optional;

public abstract class WrappedIterable implements Iterable {
    public final Optional source;

    public WrappedIterable(Iterable iterable) {
        // Guava's Optional.of rejects null, so a null iterable throws NullPointerException here.
        this.source = Optional.of(iterable);
    }

    public WrappedIterable() {
        this.source = Optional.absent();
    }

    public static WrappedIterable wrap(Iterable iterable) {
        if (iterable instanceof WrappedIterable) {
            return (WrappedIterable)iterable;
        } else {
            return new DelegatingIterable(iterable, iterable);
        }
    }

    @Override
    public final String toString() {
        return ColorLerp.iterableToString((Iterable)this.source.or((Object)this));
    }
}
