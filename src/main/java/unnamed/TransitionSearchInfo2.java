/*
 * Tooling search record for a visibility transition. It exposes the transition, a display label
 * that falls back to "AnimatedVisibility" when the transition has none, a
 * VisibilityComposeAnimation built from the two, and a clock for such an animation.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.ui.tooling.animation.ClockInfo;
import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;
import androidx.compose.ui.tooling.animation.search.SearchInfo;

public final class TransitionSearchInfo2 implements SearchInfo {
    public final Transition transition;
    public final Transition currentTransition;

    public TransitionSearchInfo2(Transition transition) {
        this.transition = transition;
        this.currentTransition = transition;
        // Both reads of d discard their values and only run at construction.
        transition.d.getValue();
        this.currentTransition.d.getValue();
    }

    @Override // androidx.compose.ui.tooling.animation.search.SearchInfo
    public final Object a() {
        return this.currentTransition;
    }

    @Override // androidx.compose.ui.tooling.animation.search.SearchInfo
    public final String b() {
        String label = this.transition.c;
        // A null c label falls back to "AnimatedVisibility"; d below repeats this rule, so change
        // both together.
        if (label == null) {
            label = "AnimatedVisibility";
        }
        return label;
    }

    @Override // androidx.compose.ui.tooling.animation.search.SearchInfo
    public final ComposeAnimationClock c(ComposeAnimation composeAnimation, ClockInfo clockInfo) {
        // The cast requires a VisibilityComposeAnimation, such as the one d returns; any other
        // type throws ClassCastException.
        VisibilityComposeAnimation visibilityComposeAnimation = (VisibilityComposeAnimation) composeAnimation;
        // requestLayout runs on clockInfo before the clock is created.
        clockInfo.requestLayout();
        TransitionAnimationClock transitionAnimationClock = new TransitionAnimationClock(visibilityComposeAnimation);
        // The clock is initialized before it is returned, so callers receive it already set up.
        transitionAnimationClock.initialize();
        return transitionAnimationClock;
    }

    @Override // androidx.compose.ui.tooling.animation.search.SearchInfo
    public final ComposeAnimation d() {
        Transition transition = this.transition;
        String label = transition.c;
        if (label == null) {
            label = "AnimatedVisibility";
        }
        return (ComposeAnimation) new VisibilityComposeAnimation(transition, label);
    }
}
