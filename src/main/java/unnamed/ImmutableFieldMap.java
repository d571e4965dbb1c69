/*
 * A field map that, when made immutable, first wraps in an unmodifiable list the value of each
 * entry whose descriptor's t() is true. It then delegates to the parent.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.FieldSet$FieldDescriptorLite;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableFieldMap extends SortedFieldMap2 {
    @Override
    public final void makeImmutable() {
        // Wrapping happens only on the first call, so later calls do not wrap the lists again.
        // Both the array entries and the overflow entries are covered.
        if (!this.immutable) {
            for (int i = 0; i < this.arrayEntryCount; i++) {
                SortedMapEntry entryAt = getArrayEntryAt(i);
                if (((FieldSet$FieldDescriptorLite) entryAt.key).t()) {
                    entryAt.setValue(Collections.unmodifiableList((List) entryAt.value));
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) getOverflowEntries()) {
                if (((FieldSet$FieldDescriptorLite) entry.getKey()).t()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // The parent call runs whether or not the wrapping ran.
        super.makeImmutable();
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Keys must be Comparable; any other key fails the cast with ClassCastException.
        return putEntry((Comparable) obj, obj2);
    }
}
