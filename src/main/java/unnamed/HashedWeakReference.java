/*
 * Weak reference that saves its referent's hash at creation, so it stays readable after clearing;
 * a null referent saves 0.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class HashedWeakReference extends WeakReference<Object> {
    public final int hash;

    public HashedWeakReference(Object o, ReferenceQueue<Object> q) {
        super(o, q);
        this.hash = o != null ? o.hashCode() : 0;
    }
}
