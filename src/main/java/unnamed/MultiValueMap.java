/*
 * Static helpers treat an OpenAddressingMap as a multimap: a key's first value is stored directly,
 * a second turns the entry into a ValueList, and removals shrink the list, re-put the key when one
 * element remains and drop the key when none do. flattenValues walks the map's metadata words to
 * gather every value into one list. The instance wrapper only delegates equality, hashing and
 * toString to the map.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps each key either to a single value or to a {@link ValueList} of values.
 */
public final class MultiValueMap {

    public final OpenAddressingMap map;


    public MultiValueMap(OpenAddressingMap map) {
        this.map = map;
    }

    public static final void add(OpenAddressingMap map, Object key, Object value) {
        // findIndex gives the slot of an existing key, or a negative number for an absent one; for
        // example -4 leads to slot 3 below.
        int index = map.findIndex(key);
        boolean absent = index < 0;

        Object values = absent ? null : map.values[index];
        if (values != null) {
            if (values instanceof ValueList) {
                ValueList list = (ValueList) values;
                list.add(value);
                value = list;
            } else {
                Object[] emptyArray = ValueListDefaults.EMPTY_ARRAY;
                ValueList list = new ValueList(2);
                list.add(values);
                list.add(value);
                value = list;
            }
        }

        if (absent) {
            // a negative index holds the complement of the free slot
            int entryIndex = ~index;
            map.keys[entryIndex] = key;
            map.values[entryIndex] = value;
            return;
        }
        map.values[index] = value;
    }

    @Override
    public final boolean equals(Object other) {
        Object otherValues;
        if (other instanceof MultiValueMap && this.map.equals(otherValues = ((MultiValueMap)other).map)) {
            return true;
        } else {
            return false;
        }
    }

    public static final Object removeFirstValue(OpenAddressingMap map, ContentLambda4 key) {
        Object stored = map.getRaw(key);
        if (stored == null) {
            return null;
        }
        if (stored instanceof ValueList) {
            ValueList list = (ValueList) stored;
            if (!list.e()) {
                // list.b - 1 is the index of the element taken, so the last element is removed and
                // returned, not the first.
                int lastIndex = list.b - 1;
                Object last = list.elementAt(lastIndex);
                list.removeAt(lastIndex);
                last.getClass();
                if (list.e()) {
                    map.remove(key);
                }

                // With one element left, the key is re-put with list.b(); an empty stored list
                // instead reaches Checks3.fail and yields null.
                if (list.b == 1) {
                    map.put(key, list.b());
                }

                return last;
            }
            Checks3.fail("List is empty.");
            return null;
        }
        map.remove(key);
        return stored;
    }

    public static final void removeValuesIf(OpenAddressingMap map, ContentLambda4 key, Function1 predicate) {
        Object it = map.getRaw(key);
        if (it != null) {
            if (it instanceof ValueList) {
                androidx.collection.g list = (ValueList) it;
                int n = list.b;
                Object[] content = list.a;
                int removed = 0;
                kotlin.ranges.c range = kotlin.ranges.f.j(0, n);
                int k = range.a;
                int last = range.b;
                if (k <= last) {
                    while (true) {
                        // Compacts in place: each element is copied back by the number removed so
                        // far and then tested, so a match is overwritten by the next kept element.
                        // For [a, b, c] with b matching, a stays at 0, b is written to 1 and
                        // counted, c is written to 1, and slot 2 is then nulled.
                        content[k - removed] = content[k];
                        if ((Boolean) predicate.invoke(content[k])) {
                            ++removed;
                        }
                        if (k == last) {
                            break;
                        }
                        ++k;
                    }
                }

                // The vacated tail is cleared and the count reduced by the number removed; a
                // single stored value is removed with its key when the predicate matches.
                ArraysKt.fillRange(n - removed, n, null, content);
                list.b -= removed;
                if (list.e()) {
                    map.remove(key);
                }

                if (list.b == 1) {
                    map.put(key, list.b());
                    return;
                }
            } else if ((Boolean) predicate.invoke(it)) {
                map.remove(key);
            }

        }
    }

    public static final ValueList flattenValues(OpenAddressingMap map) {
        if (map.isEmpty()) {
            ValueList empty = ValueListDefaults.EMPTY_LIST;
            empty.getClass();
            return empty;
        }
        ValueList result = new ValueList(0, 1, null);
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // groups without any full slot are skipped
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before the last reads 8 slots and the last reads 7: for group 0
                    // with lastGroup 2, ~(0 - 2) is 1 and >>> 31 gives 0; for group 2, ~0 is -1
                    // and >>> 31 gives 1.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A slot is full when its metadata byte, taken from the low end of the
                        // word, is below 128; its value sits at group * 8 + slot, so group 2, slot
                        // 5 is index 21. List values are spread into the result.
                        if ((0xffL & word) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ValueList) {
                                result.addAll((ValueList) value);
                            } else {
                                value.getClass();
                                result.add(value);
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return result;
    }

    public static OpenAddressingMap create() {
        return new OpenAddressingMap(0, 1, null);
    }


    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
