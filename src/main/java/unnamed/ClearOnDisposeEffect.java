/*
 * Clears the item held by a LazyItemsState key when the composition disposes this effect, so the
 * key no longer references that item afterwards.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ClearOnDisposeEffect implements DisposableEffectResult {
    public final LazyItemsState.LazyItemKey itemKey;

    public ClearOnDisposeEffect(LazyItemsState.LazyItemKey lazyItemKey) {
        this.itemKey = lazyItemKey;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.itemKey.item = null;
    }
}
