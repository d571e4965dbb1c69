/*
 * Supplies the before and after stack manipulations of a null-value guard for a hash code
 * implementation, each built around this guard instance. Equality and hashing cover both the
 * method description and the per-instance ValueCache, so two guards match only when both parts are
 * equal.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.description.method.MethodDescription;
import org.assertj.core.internal.bytebuddy.implementation.HashCodeMethod$NullValueGuard;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.StackManipulation;

public final class MethodValueGuard implements HashCodeMethod$NullValueGuard {
    /**
     * Shared constant arrays: one empty, and one holding the Integer 1.
     */
    public static final Object[] EMPTY_ARRAY;
    public static final Object[] ONE_ARRAY;
    public final MethodDescription methodDescription;
    public final ValueCache cache;

    public MethodValueGuard(final MethodDescription methodDescription) {
        this.methodDescription = methodDescription;
        this.cache = new ValueCache();
    }

    @Override
    public final StackManipulation after() {
        return new org.assertj.core.internal.bytebuddy.implementation.o(this);
    }

    @Override
    public final StackManipulation before() {
        return new org.assertj.core.internal.bytebuddy.implementation.p(this);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }
            final MethodValueGuard other = (MethodValueGuard)o;
            if (!this.methodDescription.equals(other.methodDescription) || !this.cache.equals(other.cache)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getRequiredVariablePadding() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // Example: a method hash of 0 and a cache hash of 0 give (0 + 527) * 31 + 0 = 16337. Int
        // arithmetic wraps on overflow.
        return (this.methodDescription.hashCode() + 527) * 31 + this.cache.hashCode();
    }

    static {
        EMPTY_ARRAY = new Object[0];
        ONE_ARRAY = new Object[] { 1 };
    }
}
