/*
 * ViewModel that keeps one ViewModelStore per key, creating it on first request.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OwnerRegistry extends ViewModel {
    private final Map<Object, ViewModelStore> owners = new LinkedHashMap();

    @Override
    public final void onCleared() {
        for (Map.Entry<Object, ViewModelStore> entry : this.owners.entrySet()) {
            // Stores are cleared but stay in the map when the registry itself is cleared.
            entry.getValue().clear();
        }
    }

    public final ViewModelStore ownerFor(Object activityView) {
        Map<Object, ViewModelStore> ownerMap = this.owners;
        ViewModelStore store = ownerMap.get(activityView);
        if (store == null) {
            store = new ViewModelStore();
            ((LinkedHashMap) ownerMap).put(activityView, store);
        }
        return store;
    }

    public final void releaseOwner(Object activityView) {
        // Removing first means a later ownerFor call for the same key gets a fresh store.
        ViewModelStore owner = this.owners.remove(activityView);
        if (owner != null) {
            owner.clear();
        }
    }
}
