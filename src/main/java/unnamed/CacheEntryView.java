/*
 * A live Set view over a Guava cache map. Its kind byte selects entry semantics (0) or key
 * semantics (any other value). Size, emptiness and clearing go straight to the backing map, while
 * contains, remove and iteration switch on kind. Removing or clearing through the view changes the
 * cache itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class CacheEntryView extends AbstractSet {
    public final byte kind;
    public final com.google.common.cache.w cache;
    /**
     * Holds the same reference as cache; clear, isEmpty and size go through this field.
     */
    public final com.google.common.cache.w cacheAlias;

    public CacheEntryView(com.google.common.cache.w cache, byte kind) {
        super();
        this.kind = kind;
        this.cache = cache;
        this.cacheAlias = cache;
    }

    @Override
    public final void clear() {
        this.cacheAlias.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // For entries, a match needs a non-null key that is currently mapped to a non-null value
        // equivalent under the cache's equivalence f, not plain equals. Non-entries and null keys
        // give false. Other kinds only test whether the key is present.
        byte kind = this.kind;
        com.google.common.cache.w cache = this.cache;
        switch (kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    if (key != null) {
                        Object value = cache.get(key);
                        if (value != null && cache.f.equivalent(entry.getValue(), value)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return cache.containsKey(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.cacheAlias.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        com.google.common.cache.w cache = this.cache;
        switch (kind) {
            case 0:
                return new CacheIterator(cache, (byte) 0);
            default:
                return new CacheIterator(cache, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        byte kind = this.kind;
        boolean removed = false;
        com.google.common.cache.w cache = this.cache;
        switch (kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    // Uses the two-argument remove, so the mapping is removed only while the key
                    // still maps to the given value.
                    if (key != null && cache.remove(key, entry.getValue())) {
                        removed = true;
                    }
                }
                return removed;
            default:
                // A key removal reports true only when remove returned a non-null previous value.
                return cache.remove(element) != null ? true : removed;
        }
    }

    @Override
    public final int size() {
        return this.cacheAlias.size();
    }
}
