/*
 * Bundles a lock object, an initially empty ArrayList of items and a RecomposeScope that starts
 * null.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;
import java.util.List;

public final class ItemsHolder {
    public Object lock;
    private List items;
    public RecomposeScope scope;

    public ItemsHolder() {
        this.lock = new Object();
        this.items = new ArrayList();
    }

    public final List getItems() {
        return this.items;
    }
}
