/*
 * Receives the outcome of a Glide DataFetcher for the engine and forwards it only while the loader
 * it was built for is still engine.f. On success, data that the engine's cache policy accepts for
 * the fetcher's c() source is stored in engine.e, and then engine.b.p() is called. Any other data,
 * including null, goes to engine.b.b together with the loader's key, the fetcher and engine.g. A
 * failure goes to engine.b.a.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public final class DataFetcherCallback implements DataFetcher.DataCallback {
    public final com.bumptech.glide.load.engine.n engine;
    public final ModelLoader.LoadData loader;

    public DataFetcherCallback(final com.bumptech.glide.load.engine.n engine, final ModelLoader.LoadData loader) {
        this.engine = engine;
        this.loader = loader;
    }

    @Override
    public void onDataReady(final Object data) {
        com.bumptech.glide.load.engine.n engine = this.engine;
        ModelLoader.LoadData loader = this.loader;
        ModelLoader.LoadData current = engine.f;
        // Ignore results from a load that is no longer the engine's current one
        if (current != null && current == loader) {
            DataCachePolicy policy = engine.a.m;
            // Null data skips the cache check and takes the direct callback path below.
            if (data != null && policy.isCacheable(loader.b.c())) {
                engine.e = data;
                engine.b.p();
                return;
            }
            com.bumptech.glide.load.engine.f callback = engine.b;
            Key sourceKey = loader.a;
            DataFetcher fetcher = loader.b;
            callback.b(sourceKey, data, fetcher, fetcher.c(), engine.g);
        }
    }

    @Override
    public void onLoadFailed(final Exception ex) {
        com.bumptech.glide.load.engine.n engine = this.engine;
        ModelLoader.LoadData loader = this.loader;
        ModelLoader.LoadData current = engine.f;
        // Uses the same identity check as onDataReady, so a failure from a loader that is no
        // longer current is dropped without any callback.
        if (current != null && current == loader) {
            com.bumptech.glide.load.engine.f callback = engine.b;
            OriginalDataKey key = engine.g;
            DataFetcher fetcher = loader.b;
            callback.a(key, ex, fetcher, fetcher.c());
        }
    }
}
