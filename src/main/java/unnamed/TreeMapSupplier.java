/*
 * A map factory whose createMap returns a new TreeMap built from the stored source, so each call
 * yields a separate map.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class TreeMapSupplier extends CollectionArrays {
    public final com.google.common.collect.u3 source;

    public TreeMapSupplier(com.google.common.collect.u3 source) {
        this.source = source;
    }

    @Override
    public final Map createMap() {
        return new TreeMap(this.source);
    }
}
