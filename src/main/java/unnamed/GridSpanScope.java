/*
 * Singleton span scope whose a() reports the mutable, shared static currentSpan.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

public final class GridSpanScope implements LazyGridItemSpanScope {
    public static final GridSpanScope INSTANCE;
    /**
     * Static and writable, so every use of INSTANCE sees the same value.
     */
    public static int currentSpan;

    static {
        INSTANCE = new GridSpanScope();
    }

    @Override
    public final int a() {
        return currentSpan;
    }
}
