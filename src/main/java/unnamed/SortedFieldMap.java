/*
 * Extends the sorted map base so that freezing the map also freezes the list values of repeated
 * fields.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.FieldSet$FieldDescriptorLite;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SortedFieldMap extends SortedMapBase {
    @Override
    public final void makeImmutable() {
        // Already frozen maps skip the wrapping. Otherwise each array entry and each overflow
        // entry whose descriptor is repeated gets an unmodifiable list before the base class
        // freezes the map.
        if (!this.isImmutable) {
            for (int i = 0; i < arrayEntryCount(); i++) {
                Map.Entry e = entryAt(i);
                if (((FieldSet$FieldDescriptorLite) e.getKey()).isRepeated()) {
                    e.setValue(Collections.unmodifiableList((List) e.getValue()));
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) overflowEntries()) {
                if (((FieldSet$FieldDescriptorLite) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }

    @Override
    public final Object put(Object key, Object value) {
        // Keys must be Comparable; any other key fails this cast.
        return putEntry((Comparable) key, value);
    }
}
