/*
 * Animation clock that ignores its owner, reports 0 from a() and does nothing in b().
 */
package unnamed;

import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;

public final class NoOpAnimationClock implements ComposeAnimationClock {

    public NoOpAnimationClock(AnimationClockOwner animationClockOwner) {
    }

    @Override
    public final long a() {
        return 0L;
    }


    @Override
    public final void b() {
    }
}
