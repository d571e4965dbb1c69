/*
 * Maps keys to float anchors in insertion order; getAnchors returns the live map, not a copy.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnchorRegistry {
    private final Map<Object, Float> anchors = new LinkedHashMap<>();

    public final void putAnchor(float f, Object obj) {
        this.anchors.put(obj, Float.valueOf(f));
    }

    public final Map getAnchors() {
        return this.anchors;
    }
}
