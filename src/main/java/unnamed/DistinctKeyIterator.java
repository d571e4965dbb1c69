/*
 * Iterates the distinct keys of a LinkedListMultimap in first-occurrence order. It walks the
 * multimap's linked entry chain from head and skips any entry whose key was already returned.
 * Every call fails fast when the multimap's modCount differs from the count captured at
 * construction or after this iterator's own remove().
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DistinctKeyIterator implements Iterator {
    public int expectedModCount;
    public LinkedEntry lastReturned;
    public final LinkedListMultimap multimap;
    public LinkedEntry next;
    /**
     * Holds every key already returned and is pre-sized from the multimap's distinct key count.
     */
    final Set<Object> seenKeys;

    public DistinctKeyIterator(LinkedListMultimap linkedListMultimap) {
        this.multimap = linkedListMultimap;
        this.seenKeys = new HashSet(com.google.common.collect.d3.a(linkedListMultimap.keySet().size()));
        this.next = linkedListMultimap.head;
        this.expectedModCount = linkedListMultimap.modCount;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.multimap.modCount != this.expectedModCount) {
            Checks3.throwConcurrentModification();
            return false;
        }
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.multimap.modCount != this.expectedModCount) {
            Checks3.throwConcurrentModification();
            return null;
        }
        if (this.next == null) {
            MultiModeAdapter.throwNoSuchElement();
            return null;
        }
        LinkedEntry linkedEntry = this.next;
        this.lastReturned = linkedEntry;
        // The key is recorded before advancing so that the skip loop treats it as seen. For
        // entries a1, b1, a2, c1, the iterator returns a, then b; advancing from b1 reaches a2,
        // add(a) fails, and next moves on to c1.
        this.seenKeys.add(linkedEntry.key);
        // Skip entries whose key was already returned.
        do {
            this.next = this.next.next;
            LinkedEntry candidate = this.next;
            if (candidate == null) {
                break;
            }
        } while (!this.seenKeys.add(this.next.key));
        return this.lastReturned.key;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.multimap.modCount != this.expectedModCount) {
            Checks3.throwConcurrentModification();
            return;
        }
        // lastReturned is cleared after each removal, so two remove() calls without a next() in
        // between fail this check.
        QuoteItem.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
        // Removes every entry for the key, not just the returned node; the seen-key set already
        // keeps that key from being returned again.
        this.multimap.removeAllNodes(this.lastReturned.key);
        this.lastReturned = null;
        // Resyncing the expected count keeps this iterator's own removal from being reported as a
        // concurrent modification on the next call.
        this.expectedModCount = this.multimap.modCount;
    }
}
