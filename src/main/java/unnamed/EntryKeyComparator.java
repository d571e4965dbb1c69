/*
 * Orders Map.Entry objects by their Integer keys through TagComparator.compare; other key types
 * fail with ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return TagComparator.compare((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
    }
}
