/*
 * Runs a cleanup step when a lifecycle stops or the effect is disposed: it passes false to the
 * wrapped predictive back handler's f. The effect scope given to the constructor is not stored.
 */
package unnamed;

import androidx.activity.compose.ComposePredictiveBackHandler;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class PredictiveBackEffectResult implements LifecycleStopOrDisposeEffectResult {
    public final ComposePredictiveBackHandler handler;

    public PredictiveBackEffectResult(EffectScope scope, ComposePredictiveBackHandler composePredictiveBackHandler) {
        this.handler = composePredictiveBackHandler;
    }

    @Override // androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
    public final void runStopOrDisposeEffect() {
        this.handler.f(false);
    }
}
