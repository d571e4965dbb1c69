/*
 * Wraps an ArrayList sized up front. add appends one element, and addAll appends each element of a
 * sequence in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Collects items, spreading arrays, collections, iterables and iterators.
 */
public class ItemCollector {
    public final ArrayList items;

    public ItemCollector(int expectedSize) {
        items = new ArrayList(expectedSize);
    }

    public final void add(Object obj) {
        items.add(obj);
    }

    public final void addAll(Object elements) {
        // A null argument adds nothing and raises no error.
        if (elements != null) {
            // Only reference arrays match here. A primitive array such as int[] is not an Object[]
            // and reaches the exception below.
            boolean isArray = elements instanceof Object[];
            ArrayList<Object> arrayList = items;
            if (isArray) {
                Object[] array = (Object[]) elements;
                // An empty array returns without touching capacity; otherwise capacity grows once
                // for the whole array.
                if (array.length > 0) {
                    arrayList.ensureCapacity(arrayList.size() + array.length);
                    Collections.addAll(arrayList, array);
                    return;
                }
                return;
            }
            // Collection is tested before Iterable, so collections go through one bulk addAll.
            if (elements instanceof Collection) {
                arrayList.addAll((Collection) elements);
                return;
            }
            if (elements instanceof Iterable) {
                Iterator iterator = ((Iterable) elements).iterator();
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next());
                }
                return;
            }
            if (!(elements instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(elements.getClass()));
            }
            // The iterator is consumed here and is exhausted once this returns.
            Iterator iterator = (Iterator) elements;
            while (iterator.hasNext()) {
                arrayList.add(iterator.next());
            }
        }
    }
}
