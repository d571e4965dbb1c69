/*
 * Swaps two text views at the edges of an animation on a shared CaptionController: at start the
 * incoming view is shown fully transparent, and at end the controller records the target state and
 * drops its running animator, the outgoing view is hidden, and the incoming view's offset and
 * opacity are reset. Either view may be null, and each step for that view is then skipped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class CrossfadeAnimatorListener extends AnimatorListenerAdapter {
    public final TextView outgoingView;
    public final TextView incomingView;
    public final CaptionController controller;
    public final byte targetState;
    public final byte outgoingState;

    public CrossfadeAnimatorListener(CaptionController captionController, int i, TextView textView, int i2, TextView textView2) {
        this.controller = captionController;
        this.targetState = (byte) i;
        this.outgoingView = textView;
        this.outgoingState = (byte) i2;
        this.incomingView = textView2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        byte b = this.targetState;
        CaptionController captionController = this.controller;
        captionController.currentState = b;
        captionController.currentAnimator = null;
        View view = this.outgoingView;
        if (view != null) {
            // Value 4 is View.INVISIBLE, which hides the view but keeps its layout space.
            view.setVisibility(4);
            // Leaving state 1 also empties the controller's error text, and this runs only when an
            // outgoing view exists.
            if (this.outgoingState == 1) {
                TextView errorView = captionController.errorView;
                if (errorView != null) {
                    errorView.setText((CharSequence) null);
                }
            }
        }
        View view2 = this.incomingView;
        if (view2 != null) {
            view2.setTranslationY(0.0f);
            view2.setAlpha(1.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        View view = this.incomingView;
        if (view != null) {
            // 0 is View.VISIBLE; with alpha 0 the view takes its place but shows nothing until its
            // alpha is raised.
            view.setVisibility(0);
            view.setAlpha(0.0f);
        }
    }
}
