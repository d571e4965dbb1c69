/*
 * Compose disposable effect result holding a transition and a listener; dispose calls s on the
 * transition's field b with that stored listener.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class AnimationDisposable2 implements DisposableEffectResult {
    public final androidx.compose.animation.core.e.a_2 listener;
    public final androidx.compose.animation.core.e transition;

    public AnimationDisposable2(androidx.compose.animation.core.e transition,
            androidx.compose.animation.core.e.a_2 listener) {
        this.transition = transition;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        this.transition.b.s(this.listener);
    }
}
