/*
 * Holds an animation handle; dispose casts it to the Compose animation core type and calls o with
 * null on it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class AnimationDisposable implements DisposableEffectResult {

    public final AnimationHandle target;

    public AnimationDisposable(AnimationHandle animation) {
        this.target = animation;
    }

    @Override
    public final void dispose() {
        ((androidx.compose.animation.core.i) target).o(null);
    }
}
