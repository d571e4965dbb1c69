/*
 * Stores Comparable keys in a sorted array of up to 16 SortedEntry objects, found by binary
 * search, and puts any further keys in a TreeMap overflow created on first need. Insertions whose
 * position lies past the array, or that push out its largest entry, feed the overflow; array
 * removals refill from the smallest overflow entry when the overflow is non-empty, so every
 * overflow key stays above every array key. After makeImmutable each mutator calls checkMutable,
 * which defers to MultiModeAdapter.throwUnsupported.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map that keeps up to 16 entries in a sorted array and falls back to an overflow map for
 * further entries. When the array is full, its last entry is pushed into the overflow map.
 *
 * <p>This class is not thread-safe.
 */
public abstract class SmallSortedMap extends AbstractMap {
    /**
     * Array of capacity 16, allocated on first put and nulled by clear; only the first entryCount
     * slots are live, and later slots may hold leftover references.
     */
    public Object[] entries;
    public int entryCount;
    public boolean immutable;
    public volatile EntrySetView entrySetView;
    private Map overflowMap;
    /**
     * Descending view of overflowMap, replaced together with it in ensureOverflowMap and
     * makeImmutable.
     */
    private Map descendingOverflowMap;

    public SmallSortedMap() {
        // Start with the shared empty map so no TreeMap is created until an entry overflows.
        this.overflowMap = Collections.EMPTY_MAP;
        this.descendingOverflowMap = Collections.EMPTY_MAP;
    }


    /**
     * Marks this map as immutable and makes the overflow maps unmodifiable.
     */
    public void makeImmutable() {
        if (!this.immutable) {
            this.overflowMap = this.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(this.overflowMap);
            this.descendingOverflowMap = this.descendingOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(this.descendingOverflowMap);
            this.immutable = true;
        }
    }

    /**
     * Gets an array-component entry at a specified index.
     *
     * @throws ArrayIndexOutOfBoundsException if the index is not below the number of array entries
     */
    public final SortedEntry getArrayEntryAt(int index) {
        if (index >= this.entryCount) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return (SortedEntry) this.entries[index];
    }

    /**
     * Gets the {@code Set} with entries that are stored in the unbounded map component.
     *
     * @return the {@code Set} of overflow entries if there are any, and otherwise an empty set
     */
    public final Set getOverflowEntries() {
        return this.overflowMap.isEmpty() ? Collections.EMPTY_SET : this.overflowMap.entrySet();
    }

    @Override
    public final void clear() {
        checkMutable();
        if (this.entryCount != 0) {
            this.entries = null;
            this.entryCount = 0;
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        return binarySearch(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((SortedEntry) this.entries[binarySearch]).value;
        }
        return this.overflowMap.get(comparable);
    }

    public final Object putEntry(Comparable key, Object obj) {
        checkMutable();
        int binarySearch = binarySearch(key);
        if (binarySearch >= 0) {
            return ((SortedEntry) this.entries[binarySearch]).setValue(obj);
        }
        checkMutable();
        if (this.entries == null) {
            this.entries = new Object[16];
        }
        // Decode the insertion point from binarySearch; 16 means the key sorts after a full array,
        // so it goes to the overflow.
        int i2 = -(binarySearch + 1);
        if (i2 >= 16) {
            return ensureOverflowMap().put(key, obj);
        }
        // Full array: the largest entry moves to the overflow before the shift. Example with keys
        // 2,4,...,32 and put 7: binarySearch gives -4, insertion point 3, 32 moves out, slots 3 to
        // 14 shift right and 7 lands in slot 3.
        if (this.entryCount == 16) {
            SortedEntry sortedEntry = (SortedEntry) this.entries[15];
            this.entryCount = 15;
            ensureOverflowMap().put(sortedEntry.key, sortedEntry.value);
        }
        Object[] objArr = this.entries;
        int length = objArr.length;
        System.arraycopy(objArr, i2, objArr, i2 + 1, 15 - i2);
        this.entries[i2] = new SortedEntry(this, key, obj);
        this.entryCount++;
        return null;
    }

    public final Map getOverflowMap() {
        return this.overflowMap;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeEntryAt(binarySearch);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    public final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((SortedEntry) this.entries[index]).value;
        Object[] objArr = this.entries;
        System.arraycopy(objArr, index + 1, objArr, index, this.entryCount - index - 1);
        this.entryCount--;
        // Refill the freed last slot with the smallest overflow key, the TreeMap's first entry,
        // keeping the array full while the overflow is non-empty and the ordering intact.
        if (!this.overflowMap.isEmpty()) {
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entries[this.entryCount] = new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.entryCount++;
            it.remove();
        }
        return value;
    }

    @Override
    public final int size() {
        return this.overflowMap.size() + this.entryCount;
    }

    @Override
    public final Set entrySet() {
        // Created lazily and cached in the volatile field; concurrent first calls may each build a
        // view.
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, (byte) 6);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SmallSortedMap)) {
                return super.equals(o);
            }
            SmallSortedMap smallSortedMap = (SmallSortedMap) o;
            int size = size();
            // With equal sizes and equal array counts, compare array entries pairwise, then
            // overflow maps only when overflow entries exist; a different split between array and
            // overflow falls back to entry set equality.
            if (size == smallSortedMap.size()) {
                int i = this.entryCount;
                if (i == smallSortedMap.entryCount) {
                    for (int i2 = 0; i2 < i; i2++) {
                        if (!getArrayEntryAt(i2).equals(smallSortedMap.getArrayEntryAt(i2))) {
                            return false;
                        }
                    }
                    if (i != size) {
                        return this.overflowMap.equals(smallSortedMap.overflowMap);
                    }
                    return true;
                }
                return entrySet().equals(smallSortedMap.entrySet());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sum of the array entries' hashes plus the overflow map's hash, skipped when the overflow
        // is empty.
        int i = this.entryCount;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += this.entries[i3].hashCode();
        }
        if (this.overflowMap.size() > 0) {
            return i2 + this.overflowMap.hashCode();
        }
        return i2;
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        MultiModeAdapter.throwUnsupported();
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Swaps in a TreeMap only while the overflow is an empty non-TreeMap, such as the initial
        // empty map; an emptied TreeMap is reused.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflowMap = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    /**
     * @return a value >= 0 for when the key is found in the array, otherwise -(insertion point + 1)
     */
    public final int binarySearch(Comparable key) {
        int i;
        int i2 = this.entryCount - 1;
        if (i2 >= 0) {
            // Compares with the last entry first, so keys above the current maximum return
            // -(entryCount + 1) at once, e.g. keys 10,20,30 and key 35 give -4, insertion point 3.
            int k = key.compareTo(((SortedEntry) this.entries[i2]).key);
            if (k > 0) {
                return -(i2 + 2);
            }
            if (k == 0) {
                return i2;
            }
        }
        int i3 = 0;
        while (i3 <= i2) {
            i = (i3 + i2) / 2;
            int k2 = key.compareTo(((SortedEntry) this.entries[i]).key);
            if (k2 < 0) {
                i2 = i - 1;
            } else if (k2 <= 0) {
                return i;
            } else {
                i3 = i + 1;
            }
        }
        // Not found: e.g. key 15 in 10,20,30 narrows to low 1 and returns -2; an empty array skips
        // both steps and returns -1, insertion point 0.
        return -(i3 + 1);
    }
}
