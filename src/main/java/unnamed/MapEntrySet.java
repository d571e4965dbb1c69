/*
 * Entry-set base whose contains and remove return false for anything that is not a Map.Entry. Real
 * entries are passed on to containsEntry and removeEntry, which subclasses implement.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntrySet extends AbstractSetBase {
    public abstract boolean containsEntry(Map.Entry entry);

    public abstract boolean removeEntry(Map.Entry entry);

    public MapEntrySet() {
        super(0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }
}
