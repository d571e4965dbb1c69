/*
 * One iterator class serves six sorted map types, chosen by kind: 0 SortedFieldMap2, 1
 * ListBackedSortedMap, 2 SortedMapBase, 3 SortedArrayMap, 4 FieldArrayMap, and any other value
 * ExtensionArrayMap. Each map keeps some entries in an indexed part (an entries array with
 * entryCount, or a list) and the rest in an overflow map. Iteration walks the indexed part by
 * index first and then moves to an iterator over the overflow map's entry set. hasNext, next and
 * remove share the index, the lazily built overflow iterator and the canRemove flag, so remove is
 * valid only right after next.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    /**
     * Set by each next() and cleared by remove(), so remove works once per returned entry.
     */
    public boolean canRemove;
    /**
     * Overflow iterator, built on first need and then reused, so the overflow position carries
     * over between calls.
     */
    public Iterator cachedIterator;
    /**
     * Map type selector; any value other than 0 to 4 is treated as ExtensionArrayMap.
     */
    public final byte kind;
    public final AbstractMap map;
    /**
     * Position of the entry last returned from the indexed part. It starts at -1 so the first
     * next() reads position 0, and it keeps growing past the indexed size once the overflow is
     * reached.
     */
    public int index;

    public MapEntryIterator(AbstractMap map, byte kind) {
        this.kind = kind;
        this.map = map;
        this.index = -1;
    }

    /**
     * Lazily opens the overflow entry-set iterator for kinds 0, 1 and 2, with the default branch
     * covering 2; the map is cast to the type its kind names, so a wrong kind throws
     * ClassCastException.
     */
    public Iterator entrySetIterator() {
        byte kind = this.kind;
        AbstractMap map = this.map;
        switch (kind) {
            case 0:
                Iterator iterator;
                if((iterator = this.cachedIterator) == null) {
                    this.cachedIterator = (iterator = SortedFieldMap2.overflowOf((SortedFieldMap2)map).entrySet().iterator());
                }
                return iterator;
            case 1:
                Iterator iterator2;
                if((iterator2 = this.cachedIterator) == null) {
                    this.cachedIterator = (iterator2 = ListBackedSortedMap.overflowOf((ListBackedSortedMap)map).entrySet().iterator());
                }
                return iterator2;
            default:
                Iterator iterator3;
                if((iterator3 = this.cachedIterator) == null) {
                    this.cachedIterator = (iterator3 = SortedMapBase.overflowOf((SortedMapBase)map).entrySet().iterator());
                }
                return iterator3;
        }
    }

    /**
     * Same lazy opening for kinds 3, 4 and the default ExtensionArrayMap; kind 3 reaches the
     * overflow through overflowOf and the other two through overflowEntries().
     */
    public Iterator overflowEntryIterator() {
        byte kind = this.kind;
        AbstractMap map = this.map;
        switch (kind) {
            case 3:
                Iterator iterator;
                if ((iterator = this.cachedIterator) == null) {
                    this.cachedIterator = (iterator = SortedArrayMap.overflowOf((SortedArrayMap) map).entrySet().iterator());
                }
                return iterator;
            case 4:
                Iterator iterator2;
                if ((iterator2 = this.cachedIterator) == null) {
                    this.cachedIterator = (iterator2 = ((FieldArrayMap) map).overflowEntries().entrySet().iterator());
                }
                return iterator2;
            default:
                Iterator iterator3;
                if ((iterator3 = this.cachedIterator) == null) {
                    this.cachedIterator = (iterator3 = ((ExtensionArrayMap) map).overflowEntries().entrySet().iterator());
                }
                return iterator3;
        }
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;
        AbstractMap map = this.map;
        switch (kind) {
            case 0: {
                int nextIndex = this.index + 1;
                SortedFieldMap2 fieldMap = (SortedFieldMap2)map;
                // The indexed part is checked first, and the overflow is consulted only once that
                // part is used up; an empty overflow is rejected before entrySetIterator would
                // create the cached iterator.
                return nextIndex < fieldMap.entryCount
                        || !SortedFieldMap2.overflowOf(fieldMap).isEmpty() && entrySetIterator().hasNext();
            }
            case 1: {
                int nextIndex = this.index + 1;
                // Unlike kinds 0 and 2, no isEmpty check is made here, so the overflow iterator is
                // opened even when the overflow is empty.
                return nextIndex < ListBackedSortedMap.entriesOf((ListBackedSortedMap)map).size()
                        || entrySetIterator().hasNext();
            }
            case 2: {
                int nextIndex = this.index + 1;
                SortedMapBase baseMap = (SortedMapBase)map;
                return nextIndex < SortedMapBase.entriesOf(baseMap).size()
                        || !SortedMapBase.overflowOf(baseMap).isEmpty() && entrySetIterator().hasNext();
            }
            case 3: {
                int nextIndex = this.index + 1;
                SortedArrayMap arrayMap = (SortedArrayMap)map;
                // Kinds 3, 4 and the default use overflowEntryIterator, since entrySetIterator
                // would cast their map to the wrong type.
                return nextIndex < arrayMap.entryCount
                        || !SortedArrayMap.overflowOf(arrayMap).isEmpty() && overflowEntryIterator().hasNext();
            }
            case 4: {
                int nextIndex = this.index + 1;
                FieldArrayMap fieldArrayMap = (FieldArrayMap)map;
                return nextIndex < fieldArrayMap.entryCount
                        || !fieldArrayMap.overflowEntries().isEmpty() && overflowEntryIterator().hasNext();
            }
            default: {
                int nextIndex = this.index + 1;
                ExtensionArrayMap extensionMap = (ExtensionArrayMap)map;
                return nextIndex < extensionMap.entryCount
                        || !extensionMap.overflowEntries().isEmpty() && overflowEntryIterator().hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        AbstractMap map = this.map;
        switch (kind) {
            case 0: {
                this.canRemove = true;
                int nextIndex = this.index + 1;
                this.index = nextIndex;
                SortedFieldMap2 fieldMap = (SortedFieldMap2)map;
                // With entryCount 2, calls 1 and 2 return entries[0] and entries[1]; call 3 moves
                // index to 2 and takes the first overflow entry.
                if(nextIndex < fieldMap.entryCount) {
                    int current = this.index;
                    Object[] entries = fieldMap.entries;
                    return (FieldMapEntry)entries[current];
                }
                Iterator overflow = this.entrySetIterator();
                return (Map.Entry)overflow.next();
            }
            case 1: {
                this.canRemove = true;
                int nextIndex = ++this.index;
                // The list is looked up again on every call, so its current size decides whether
                // the index is still inside it.
                boolean inList = nextIndex < ListBackedSortedMap.entriesOf((ListBackedSortedMap)map).size();
                if(inList) {
                    return (Map.Entry)ListBackedSortedMap.entriesOf((ListBackedSortedMap)map).get(this.index);
                }
                Iterator overflow = this.entrySetIterator();
                return (Map.Entry)overflow.next();
            }
            case 2: {
                this.canRemove = true;
                int nextIndex = ++this.index;
                boolean inList = nextIndex < SortedMapBase.entriesOf((SortedMapBase)map).size();
                if(inList) {
                    return (Map.Entry)SortedMapBase.entriesOf((SortedMapBase)map).get(this.index);
                }
                Iterator overflow = this.entrySetIterator();
                return (Map.Entry)overflow.next();
            }
            case 3: {
                this.canRemove = true;
                int nextIndex = this.index + 1;
                this.index = nextIndex;
                // The array slot itself is returned, cast to ArrayMapEntry, so a slot holding
                // another type throws ClassCastException.
                boolean inArray = nextIndex < ((SortedArrayMap)map).entryCount;
                if(inArray) {
                    int current = this.index;
                    Object[] entries = ((SortedArrayMap)map).entries;
                    return (ArrayMapEntry)entries[current];
                }
                Iterator overflow = this.overflowEntryIterator();
                return (Map.Entry)overflow.next();
            }
            case 4: {
                this.canRemove = true;
                int nextIndex = this.index + 1;
                this.index = nextIndex;
                boolean inArray = nextIndex < ((FieldArrayMap)map).entryCount;
                if(inArray) {
                    int current = this.index;
                    Object[] entries = ((FieldArrayMap)map).entries;
                    return (FieldArrayEntry)entries[current];
                }
                Iterator overflow = this.overflowEntryIterator();
                return (Map.Entry)overflow.next();
            }
            default: {
                this.canRemove = true;
                int nextIndex = this.index + 1;
                this.index = nextIndex;
                boolean inArray = nextIndex < ((ExtensionArrayMap)map).entryCount;
                if(inArray) {
                    int current = this.index;
                    Object[] entries = ((ExtensionArrayMap)map).entries;
                    return (ExtensionArrayEntry)entries[current];
                }
                Iterator overflow = this.overflowEntryIterator();
                return (Map.Entry)overflow.next();
            }
        }
    }

    @Override
    public final void remove() {
        byte kind = this.kind;
        AbstractMap map = this.map;
        switch (kind) {
            case 0: {
                SortedFieldMap2 fieldMap = (SortedFieldMap2)map;
                boolean removable = this.canRemove;
                if(removable) {
                    this.canRemove = false;
                    int sentinel = SortedFieldMap2.SENTINEL;
                    // checkMutable is called before either removal path, after canRemove has
                    // already been cleared.
                    fieldMap.checkMutable();
                    int current = this.index;
                    int count = fieldMap.entryCount;
                    // An index inside the indexed part means the last entry came from the array;
                    // otherwise it came from the overflow iterator, which removes the entry
                    // itself.
                    if(current < count) {
                        // The index steps back one while the removal targets the old position, so
                        // the next next() reads that same slot again: after returning entries[2],
                        // index becomes 1, removeArrayEntry(2) runs, and next() moves back to 2.
                        current = this.index - 1;
                        this.index = current;
                        current = this.index + 1;
                        fieldMap.removeArrayEntry(current);
                        return;
                    }
                    Iterator overflow = this.entrySetIterator();
                    overflow.remove();
                    return;
                }
                // Reached when remove is called without a preceding next, or a second time after
                // one next.
                XAeadProtoSerialization.throwIllegalState("remove() was called before next()");
                return;
            }
            case 1: {
                ListBackedSortedMap listMap = (ListBackedSortedMap)map;
                boolean removable = this.canRemove;
                if(removable) {
                    this.canRemove = false;
                    int sentinel = ListBackedSortedMap.SENTINEL;
                    listMap.checkMutable();
                    int current = this.index;
                    int count = ListBackedSortedMap.entriesOf(listMap).size();
                    if(current < count) {
                        // Post-decrement passes the old index to removeArrayEntry and leaves index
                        // one lower, the same effect as the longer form in kind 0.
                        current = this.index--;
                        listMap.removeArrayEntry(current);
                        return;
                    }
                    Iterator overflow = this.entrySetIterator();
                    overflow.remove();
                    return;
                }
                XAeadProtoSerialization.throwIllegalState("remove() was called before next()");
                return;
            }
            case 2: {
                SortedMapBase baseMap = (SortedMapBase)map;
                boolean removable = this.canRemove;
                if(removable) {
                    this.canRemove = false;
                    int sentinel = SortedMapBase.SENTINEL;
                    baseMap.checkMutable();
                    int current = this.index;
                    int count = SortedMapBase.entriesOf(baseMap).size();
                    if(current < count) {
                        // Same post-decrement step as kind 1.
                        current = this.index--;
                        baseMap.removeArrayEntry(current);
                        return;
                    }
                    Iterator overflow = this.entrySetIterator();
                    overflow.remove();
                    return;
                }
                XAeadProtoSerialization.throwIllegalState("remove() was called before next()");
                return;
            }
            case 3: {
                boolean removable = this.canRemove;
                if(removable) {
                    this.canRemove = false;
                    SortedArrayMap arrayMap = (SortedArrayMap)map;
                    int sentinel = SortedArrayMap.SENTINEL;
                    arrayMap.checkMutable();

                    int current = this.index;
                    int count = arrayMap.entryCount;
                    // Same split as kind 0: positions below entryCount are removed by index with
                    // the index stepped back, and later ones through the overflow iterator.
                    if(current < count) {
                        current = this.index - 1;
                        this.index = current;
                        current = this.index + 1;
                        arrayMap.removeArrayEntry(current);
                        return;
                    }
                    // After next() took an entry from the overflow, the cached iterator is
                    // positioned on it, so that iterator's own remove deletes the entry.
                    Iterator overflow = this.overflowEntryIterator();
                    overflow.remove();
                    return;
                }
                XAeadProtoSerialization.throwIllegalState("remove() was called before next()");
                return;
            }
            case 4: {
                boolean removable = this.canRemove;
                if(removable) {
                    this.canRemove = false;
                    FieldArrayMap fieldArrayMap = (FieldArrayMap)map;
                    fieldArrayMap.checkMutable();
                    int current = this.index;
                    int count = fieldArrayMap.entryCount;
                    if(current < count) {
                        current = this.index - 1;
                        this.index = current;
                        current = this.index + 1;
                        fieldArrayMap.removeArrayEntry(current);
                        return;
                    }
                    Iterator overflow = this.overflowEntryIterator();
                    overflow.remove();
                    return;
                }
                XAeadProtoSerialization.throwIllegalState("remove() was called before next()");
                return;
            }
            default: {
                boolean removable = this.canRemove;
                if(removable) {
                    this.canRemove = false;
                    ExtensionArrayMap extensionMap = (ExtensionArrayMap)map;
                    extensionMap.checkMutable();

                    int current = this.index;
                    int count = extensionMap.entryCount;
                    if(current < count) {
                        // Same step-back as kind 0: index i becomes i - 1 and entry i is removed.
                        current = this.index - 1;
                        this.index = current;
                        current = this.index + 1;
                        extensionMap.removeArrayEntry(current);
                        return;
                    }
                    Iterator overflow = this.overflowEntryIterator();
                    overflow.remove();
                    return;
                }
                XAeadProtoSerialization.throwIllegalState("remove() was called before next()");
            }
        }
    }
}
