/*
 * Adapts a java.lang.ref.WeakReference to mockk's WeakRef; getValue returns the referent, or null
 * once it has been cleared.
 */
package unnamed;

import io.mockk.impl.WeakRef;

import java.lang.ref.WeakReference;

public final class WeakRefImpl implements WeakRef {

    public final WeakReference reference;

    @Override
    public final Object getValue() {
        return this.reference.get();
    }

    public WeakRefImpl(WeakReference reference) {
        this.reference = reference;
    }
}
