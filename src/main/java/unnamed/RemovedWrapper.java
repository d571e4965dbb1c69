/*
 * Holds a single value and prints as Removed[...] around the value's own toString text.
 */
package unnamed;

public final class RemovedWrapper {

    public final kotlinx.coroutines.internal.a_2 value;

    public RemovedWrapper(final kotlinx.coroutines.internal.a_2 value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + "]";
    }
}
