/*
 * Keeps view models under string keys in insertion order, and calls clear$lifecycle_viewmodel on
 * each model that is displaced by put or removed by clear.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class ViewModelStore {

    private final Map<String, ViewModel> map = new LinkedHashMap<>();

    public final void clear() {
        // Each model is cleared in insertion order before the map is emptied.
        for (ViewModel viewModel: map.values()) {
            viewModel.clear$lifecycle_viewmodel();
        }

        map.clear();
    }

    public final ViewModel getViewModel(String key) {
        return map.get(key);
    }

    public final HashSet keys() {
        // Returns a copy, so changing it does not change the store's keys.
        return new HashSet<>(map.keySet());
    }

    public final void put(String key, ViewModel viewModel) {
        ViewModel viewModel1 = map.put(key, viewModel);
        // Putting the same instance again under its own key still clears it, because put returns
        // it as the previous value.
        if (viewModel1 != null) {
            viewModel1.clear$lifecycle_viewmodel();
        }
    }
}
