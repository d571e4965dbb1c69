/*
 * Map keyed by Comparable keys that keeps up to 16 entries sorted in an array and puts any further
 * keys in a sorted overflow map. Lookups binary-search the array first and then fall back to the
 * overflow. Inserts shift array entries and push the largest array entry into the overflow when
 * all 16 slots are full. Removals pull the overflow's smallest entry back into the array, so every
 * array key sorts below every overflow key. After makeImmutable, put, remove and clear all reach
 * checkMutable's error path.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class SortedArrayMap extends AbstractMap {

  public static final int ZERO;
  /**
   * Sorted array part. It is null until the first array insert and after clear, and has 16 slots
   * when allocated.
   */
  public Object[] entries;
  /**
   * Number of leading slots in entries that are in use, from 0 to 16.
   */
  public int entryCount;
  public boolean immutable;

  private Map overflow = Collections.emptyMap();
  /**
   * Descending view of the overflow, always replaced together with it.
   */
  private Map descendingOverflow = Collections.emptyMap();
  /**
   * Entry-set view created on the first entrySet call and reused by later calls.
   */
  public volatile EntrySetView entrySetCache;

  static {
    ZERO = 0;
  }

  public static Map access$getOverflow$p(SortedArrayMap sortedArrayMap) {
    return sortedArrayMap.overflow;
  }

  public void makeImmutable() {
    if (!this.immutable) {
      this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
      this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
      this.immutable = true;
    }
  }

  public final Set overflowEntrySet() {
    return this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet();
  }

  public final Object putInternal(Comparable key, Object obj) {
    checkMutable();
    // A non-negative result means the key is already in the array, so only its value is replaced
    // and the old value returned.
    int binarySearch = binarySearch(key);
    if (binarySearch >= 0) {
      return ((SortedEntry) this.entries[binarySearch]).setValue(obj);
    }
    checkMutable();
    Object[] objArr = this.entries;
    if (objArr == null) {
      objArr = new Object[16];
      this.entries = objArr;
    }
    // Example: a search result of -4 gives insertion index 3.
    int i = -(binarySearch + 1);
    // Keys past the first 16 slots live in the overflow map.
    if (i >= 16) {
      return ensureOverflowMap().put(key, obj);
    }
    // With all 16 slots used, the last entry moves to the overflow before the shift, so the array
    // holds 16 entries again after the insert.
    if (this.entryCount == 16) {
      SortedEntry lastEntry = (SortedEntry) objArr[15];
      this.entryCount--;
      SortedMap sortedMapEnsureOverflowMap = ensureOverflowMap();
      sortedMapEnsureOverflowMap.put(lastEntry.key, lastEntry.value);
    }
    Object[] objArr2 = this.entries;
    int length = objArr2.length;
    // Slots i to 14 move up by one. The old slot 15 is dropped, and it was either empty or already
    // copied to the overflow.
    System.arraycopy(objArr2, i, objArr2, i + 1, 15 - i);
    this.entries[i] = new SortedEntry(this, key, obj);
    this.entryCount++;
    return null;
  }

  @Override
  public final void clear() {
    checkMutable();
    // Dropping the array lets the next put allocate a fresh one.
    if (this.entryCount != 0) {
      this.entries = null;
      this.entryCount = 0;
    }
    if (!this.overflow.isEmpty()) {
      this.overflow.clear();
    }
  }

  @Override
  public final boolean containsKey(Object key) {
    Comparable comparable1 = (Comparable) key;
    return binarySearch(comparable1) >= 0 || this.overflow.containsKey(comparable1);
  }

  public final SortedEntry getEntry(int i) {
    // Only indexes below entryCount are valid; slots beyond it are rejected even when the array is
    // longer.
    if (i >= this.entryCount) {
      throw new ArrayIndexOutOfBoundsException(i);
    }
    return (SortedEntry) this.entries[i];
  }

  @Override
  public final Set entrySet() {
    if (this.entrySetCache == null) {
      this.entrySetCache = new EntrySetView(this, (byte) 4);
    }
    return this.entrySetCache;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Maps of other types fall back to AbstractMap's entry-by-entry comparison.
    if (!(o instanceof SortedArrayMap)) {
      return super.equals(o);
    }
    SortedArrayMap sortedArrayMap = (SortedArrayMap) o;
    int size = size();
    if (size != sortedArrayMap.size()) {
      return false;
    }
    int i = this.entryCount;
    int i2 = sortedArrayMap.entryCount;
    // When both arrays hold the same count, entries are compared slot by slot. Otherwise the whole
    // entry sets are compared.
    if (i == i2) {
      for (int i3 = 0; i3 < i; i3++) {
        if (!getEntry(i3).equals(sortedArrayMap.getEntry(i3))) {
          return false;
        }
      }
      // i differs from size only when this map has overflow entries, and only then are the
      // overflows compared.
      return i != size ? this.overflow.equals(sortedArrayMap.overflow) : true;
    }
    return entrySet().equals(sortedArrayMap.entrySet());
  }

  public final int binarySearch(Comparable comparable) {
    int i = this.entryCount;
    int i2 = 0;
    int i3 = i - 1;
    if (i3 >= 0) {
      // The last array key is checked first, so a key larger than all others returns -(count + 1)
      // without a full search.
      int iCompareTo = comparable.compareTo(((SortedEntry) this.entries[i3]).key);
      if (iCompareTo > 0) {
        return -(i + 1);
      }
      if (iCompareTo == 0) {
        return i3;
      }
    }
    while (i2 <= i3) {
      int i4 = (i2 + i3) / 2;
      int iCompareTo2 = comparable.compareTo(((SortedEntry) this.entries[i4]).key);
      if (iCompareTo2 < 0) {
        i3 = i4 - 1;
      } else {
        if (iCompareTo2 <= 0) {
          return i4;
        }
        i2 = i4 + 1;
      }
    }
    // Example: with keys 10, 20 and 30, searching 25 ends with i2 = 2 and returns -3, and
    // searching 5 returns -1.
    return -(i2 + 1);
  }

  public final Object removeArrayEntry(int index) {
    checkMutable();
    Object objArr[] = this.entries,
            removedValue = ((SortedEntry) objArr[index]).value;
    // Later entries shift down over the removed slot.
    System.arraycopy(objArr, index + 1, objArr, index, this.entryCount - index - 1);
    this.entryCount--;
    // Refilling from the overflow's smallest key keeps the array full while overflow entries
    // remain, which preserves the ordering between the two parts.
    if (!this.overflow.isEmpty()) {
      SortedMap sortedMapEnsureOverflowMap = ensureOverflowMap();
      Iterator it = sortedMapEnsureOverflowMap.entrySet().iterator();
      Map.Entry entry = (Map.Entry) it.next();
      this.entries[this.entryCount] = new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue());
      this.entryCount++;
      it.remove();
    }
    return removedValue;
  }

  @Override
  public final Object get(Object key) {
    Comparable comparable = (Comparable) key;
    int binarySearch = binarySearch(comparable);
    return binarySearch >= 0 ? ((SortedEntry) this.entries[binarySearch]).value : this.overflow.get(comparable);
  }

  public final SortedMap ensureOverflowMap() {
    checkMutable();
    // The empty placeholder is swapped for a TreeMap the first time one is needed, and the
    // descending view is built at the same time.
    if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
      TreeMap treeMap = new TreeMap();
      this.overflow = treeMap;
      this.descendingOverflow = treeMap.descendingMap();
    }
    return (SortedMap) this.overflow;
  }

  @Override
  public final int hashCode() {
    int iHashCode = 0;
    // Adds the hashes of the used array entries to the overflow map's hash.
    for (int i2 = 0; i2 < this.entryCount; i2++) {
      iHashCode += this.entries[i2].hashCode();
    }
    if (this.overflow.size() > 0) {
      iHashCode += this.overflow.hashCode();
    }
    return iHashCode;
  }

  public final void checkMutable() {
    if (this.immutable) {
      MultiModeAdapter.throwUnsupported();
    }
  }

  @Override
  public final Object put(Object key, Object value) {
    return putInternal((Comparable) key, value);
  }

  @Override
  public final Object remove(Object key) {
    checkMutable();
    Comparable comparable = (Comparable) key;
    int binarySearch = binarySearch(comparable);
    // An array hit shifts the entries and refills from the overflow. A miss searches the overflow
    // only when it is non-empty.
    return binarySearch >= 0 ? removeArrayEntry(binarySearch) : this.overflow.isEmpty() ? null : this.overflow.remove(comparable);
  }

  @Override
  public final int size() {
    // Size counts both the array entries and the overflow entries.
    return this.overflow.size() + this.entryCount;
  }
}
