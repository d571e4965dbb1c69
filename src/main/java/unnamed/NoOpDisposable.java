/*
 * Disposal result for a Compose effect whose dispose does nothing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
