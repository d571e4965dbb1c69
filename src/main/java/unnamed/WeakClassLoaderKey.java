/*
 * Key that identifies a ClassLoader by identity while holding it only weakly, so the key does not
 * keep the loader reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final int hash;
    public final WeakReference reference;

    public WeakClassLoaderKey(ClassLoader classLoader) {
        classLoader.getClass();
        this.reference = new WeakReference(classLoader);
        // The hash is fixed here and stays the same after the loader is collected. Two cleared
        // keys compare equal because both referents are null.
        this.hash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WeakClassLoaderKey) && this.reference.get() == ((WeakClassLoaderKey) obj).reference.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        Object obj = this.reference.get();
        if (obj != null) {
            obj = obj.toString();
        }
        String str = (String) obj;
        return str != null ? str : "<null>";
    }
}
