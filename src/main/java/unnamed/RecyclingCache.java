package unnamed;

import java.util.ArrayDeque;

/**
 * Removed keys must be PoolEntry instances, or the cast throws.
 */
public final class RecyclingCache extends SizeLimitedCache {
    // Returns the removed key to the shared pool for reuse
    @Override // unnamed.SizeLimitedCache
    public final void onEntryRemoved(Object key, Object value) {
        PoolEntry poolEntry = (PoolEntry) key;
        ArrayDeque queue = PoolEntry.QUEUE;
        // The queue is static and shared, so every offer is synchronized on it.
        synchronized (queue) {
            queue.offer(poolEntry);
        }
    }

    public RecyclingCache(long maxSize) {
        super(maxSize);
    }
}
