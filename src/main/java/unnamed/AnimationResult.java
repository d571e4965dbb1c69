/*
 * Immutable pair of how an animation ended and the state it ended in, stored as given with no null
 * checks; toString prints the reason first, then the state.
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;

public final class AnimationResult {
    public final AnimationEndState endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationEndState animationEndState, AnimationEndReason animationEndReason) {
        this.endState = animationEndState;
        this.endReason = animationEndReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
