/*
 * Holds header names mapped to lists of factories and builds the combined name-to-value map only
 * on the first getHeaders call, caching it for later calls; equality and hashing use only the
 * factory map.
 */
package unnamed;

import android.text.TextUtils;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaderSet implements Headers {
    private final Map<String, List<LazyHeaderFactory>> headers;
    private volatile Map<String, String> combinedHeaders;

    public LazyHeaderSet(Map map) {
        // Wraps the map in an unmodifiable view: callers cannot change it through this class, but
        // the lists inside are not wrapped.
        this.headers = Collections.unmodifiableMap(map);
    }

    public final HashMap buildHeaders() {
        HashMap map = new HashMap();
        // Joins the values from one name's factories with commas and skips empty ones, so "a" and
        // "b" give "a,b"; a name whose joined value is empty is left out.
        for (Map.Entry<String, List<LazyHeaderFactory>> entry : this.headers.entrySet()) {
            List<LazyHeaderFactory> list = entry.getValue();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                LazyHeaderFactory lazyHeaderFactory = list.get(i);
                String header = lazyHeaderFactory.buildHeader();
                if (!TextUtils.isEmpty(header)) {
                    sb.append(header);
                    if (i != list.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String string = sb.toString();
            if (!TextUtils.isEmpty(string)) {
                map.put(entry.getKey(), string);
            }
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LazyHeaderSet) {
            return this.headers.equals(((LazyHeaderSet) obj).headers);
        }
        return false;
    }

    @Override
    public Map getHeaders() {
        // Uses double-checked locking: the volatile field makes the built map visible to other
        // threads, and the second check inside the lock stops two racing callers from building it
        // twice.
        if (this.combinedHeaders == null) {
            synchronized (this) {
                if (this.combinedHeaders == null) {
                    this.combinedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.combinedHeaders;
    }

    @Override
    public int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public String toString() {
        return BooleanFieldAppender.appendWithSuffix(new StringBuilder("LazyHeaders{headers="), this.headers, '}');
    }
}
