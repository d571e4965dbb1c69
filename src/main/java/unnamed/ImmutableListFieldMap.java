/*
 * Before delegating to the superclass freeze, wraps each value whose key's f() is true in an
 * unmodifiable list. It does this for both the array entries and the overflow entries. When the
 * map is already immutable, it skips the wrapping and only calls the superclass. Keys must be
 * zzxv, and flagged values must be Lists, or a cast fails.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzxv;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableListFieldMap extends SortedFieldMap
{
    @Override
    public final void makeImmutable() {
        if (!super.isImmutable) {
            for (int i = 0; i < super.arrayEntryCount; ++i) {
                final SortedFieldEntry arrayEntry = super.getArrayEntryAt(i);
                if (((zzxv)arrayEntry.key).f()) {
                    arrayEntry.setValue(Collections.unmodifiableList((List)arrayEntry.value));
                }
            }
            for (final Map.Entry entry : (Set<Map.Entry>) this.getOverflowEntries()) {
                if (((zzxv)entry.getKey()).f()) {
                    entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
