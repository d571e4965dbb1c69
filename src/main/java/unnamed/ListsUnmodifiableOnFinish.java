/*
 * Before an EntryMap becomes immutable, wraps in unmodifiable views the list values of entries
 * whose zzlv key returns true from f(), in both the indexed entries and the overflow set.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlv;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListsUnmodifiableOnFinish extends EntryMap {

    @Override
    public final void makeImmutable() {
        // Skipped once the map is immutable, so repeated calls never wrap a list twice;
        // super.makeImmutable still runs on every call.
        if (!isImmutable) {
            for (int i = 0; i < size; i++) {
                final MapEntryNode entry = getEntry(i);
                if (((zzlv) entry.key).f()) {
                    entry.setValue(Collections.unmodifiableList((List<?>) entry.value));
                }
            }
            for (final Map.Entry entry : (Set<Map.Entry>) getOverflowEntries()) {
                if (((zzlv) entry.getKey()).f()) {
                    entry.setValue(Collections.unmodifiableList((List<?>)entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }

}
