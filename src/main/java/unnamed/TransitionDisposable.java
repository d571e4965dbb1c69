/*
 * Cleanup result for a Compose disposable effect. On dispose it calls transition.k() and then e()
 * on the transition's a field, in that order.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;

public final class TransitionDisposable implements DisposableEffectResult {
    public final Transition transition;

    public TransitionDisposable(final Transition transition) {
        this.transition = transition;
    }

    @Override
    public void dispose() {
        Transition transition = this.transition;
        transition.k();
        transition.a.e();
    }
}
