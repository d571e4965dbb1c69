/*
 * Orders map entries by Integer value, largest first, because the second entry's value is compared
 * before the first's.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return TagComparator.compareValues(((Integer) ((Map.Entry) second).getValue()), ((Integer) ((Map.Entry) first).getValue()));
    }
}
