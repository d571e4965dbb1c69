/*
 * Disposal callback that removes one key's entry from its owner's savedStates map when the effect
 * is disposed.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeCallback implements DisposableEffectResult {
    public final SaveableStateHolderWrapper owner;
    public final Object key;

    public DisposeCallback(SaveableStateHolderWrapper owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void dispose() {
        this.owner.savedStates.remove(this.key);
    }
}
