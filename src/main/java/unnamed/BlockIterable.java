/*
 * A view over a SortedMapBase whose iterator() returns a fresh SortedMapIterator over that map on
 * each call.
 */
package unnamed;

import java.util.Iterator;

public final class BlockIterable extends MapViewBase {
    public final SortedMapBase map;

    public BlockIterable(SortedMapBase map) {
        super(map, (byte) 3);
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new SortedMapIterator(this.map);
    }
}
