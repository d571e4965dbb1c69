/*
 * Caches loader lists per model class in a HashMap. getLoaders returns null for a class never
 * cached, cacheLoaders refuses a second entry for the same class, and clearCache drops every
 * entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelLoaderCache {
    private final Map<Class<?>, ModelLoaderList> cachedModelLoaders = new HashMap();

    public final void clearCache() {
        this.cachedModelLoaders.clear();
    }

    public final List getLoaders(Class cls) {
        ModelLoaderList modelLoaderList = this.cachedModelLoaders.get(cls);
        if (modelLoaderList == null) {
            return null;
        }
        return modelLoaderList.loaders;
    }

    public final void cacheLoaders(Class cls, List list) {
        // put runs before the check, so on a second call for the same class the new list has
        // already replaced the old one when throwIllegalState is reached.
        if (this.cachedModelLoaders.put(cls, new ModelLoaderList(list)) == null) {
            return;
        }
        StateChecks.throwIllegalState(StringJoins.prefixed(cls, "Already cached loaders for model: "));
    }
}
