/*
 * Transforms map entries by a kind fixed at construction: kind 0 yields each entry's value, and
 * any other kind yields the entry returned by MutableClassToInstanceMap.checkedEntry.
 */
package unnamed;

import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Iterator;
import java.util.Map;

public final class EntryTransformIterator extends MappingIterator {
    public final byte kind;

    public EntryTransformIterator(Iterator iterator, byte kind) {
        super(iterator);
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Map.Entry) obj).getValue();
            default:
                return MutableClassToInstanceMap.checkedEntry((Map.Entry) obj);
        }
    }
}
