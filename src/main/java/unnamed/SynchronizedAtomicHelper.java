/*
 * Each compare-and-set locks the object being updated, compares the field by reference and writes
 * only on a match, then reports whether it wrote. The two getAndClear methods swap in the
 * TOMBSTONE marker under the same lock and return the previous value. setThread and setNext are
 * plain writes with no lock.
 */
package unnamed;

// Lock-based fallback for the compare-and-set operations of AbstractHasher.
public final class SynchronizedAtomicHelper extends AbstractHasher {
    @Override // unnamed.AbstractHasher
    public final void setThread(Waiter2 waiter, Thread thread) {
        // Plain field write with no lock.
        waiter.thread = thread;
    }

    @Override // unnamed.AbstractHasher
    public final void setNext(Waiter2 waiter, Waiter2 next) {
        waiter.next = next;
    }

    @Override // unnamed.AbstractHasher
    public final boolean casHead(ValueHolder5 valueHolder5, Waiter2 expect, Waiter2 update) {
        // Locks the holder itself, so the lock only excludes other code that synchronizes on the
        // same object.
        synchronized (valueHolder5) {
            // Compares by identity, so an equal but distinct Waiter2 fails the check.
            if (valueHolder5.waiters != expect) {
                return false;
            }
            valueHolder5.waiters = update;
            return true;
        }
    }

    @Override // unnamed.AbstractHasher
    public final boolean casItem(ListenerNode listenerNode, Listener expect, Listener update) {
        synchronized (listenerNode) {
            if (listenerNode.listeners != expect) {
                return false;
            }
            listenerNode.listeners = update;
            return true;
        }
    }

    @Override // unnamed.AbstractHasher
    public final Waiter2 getAndClearHead(ListenerNode listenerNode) {
        Waiter2 waiter;
        synchronized (listenerNode) {
            waiter = listenerNode.waiters;
            Waiter2 tombstone = Waiter2.TOMBSTONE;
            // Once the tombstone is set it stays. A second call finds it, leaves the field alone
            // and returns the tombstone itself, which lets a caller tell a first clear from a
            // repeat.
            if (waiter != tombstone) {
                listenerNode.waiters = tombstone;
            }
        }
        return waiter;
    }

    @Override // unnamed.AbstractHasher
    public final Listener getAndClearItem(ListenerNode listenerNode) {
        Listener listener;
        synchronized (listenerNode) {
            listener = listenerNode.listeners;
            Listener tombstone = Listener.TOMBSTONE;
            // Same tombstone rule as getAndClearHead, applied to the listeners field.
            if (listener != tombstone) {
                listenerNode.listeners = tombstone;
            }
        }
        return listener;
    }

    @Override // unnamed.AbstractHasher
    public final boolean casValue(ValueHolder5 valueHolder5, Object expect, Object update) {
        synchronized (valueHolder5) {
            // Identity comparison again. For example, two separately boxed Integer objects holding
            // 1000 do not match.
            if (valueHolder5.value != expect) {
                return false;
            }
            valueHolder5.value = update;
            return true;
        }
    }
}
