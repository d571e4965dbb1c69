/*
 * Animator listener that writes an owner's visibility state from animation events, with the stored
 * mode choosing which event acts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Mode 0 sets visibility true on start and mode 1 sets it false on end. Any other mode, or the
     * other event for a given mode, defers to the adapter's empty callback.
     */
    public final byte mode;
    public final AnimatedVisibilityHost owner;

    public VisibilityAnimatorListener(final AnimatedVisibilityHost owner, final byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (mode) {
            case 1:
                owner.visibilityState.setValue(false);
                return;
            default:
                super.onAnimationEnd(animator);
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        switch (mode) {
            case 0:
                owner.visibilityState.setValue(true);
                return;
            default:
                super.onAnimationStart(animator);
        }
    }
}
