/*
 * Groups a mutable list of ScopedItem with a lock object and a RecomposeScope; getItems returns
 * that same list instance.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;
import java.util.List;

public final class ScopedItems {
    public Object lock = new Object();
    private List<ScopedItem> items = new ArrayList<>();
    public RecomposeScope recomposeScope;

    public final List getItems() {
        return this.items;
    }
}
