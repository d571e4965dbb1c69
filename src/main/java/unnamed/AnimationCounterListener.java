/*
 * Turns the per-animator start and end callbacks of an owning AnimatorCompatSet into a single
 * start and a single end event on the set's listener. c() forwards only the first start after a
 * reset. a() counts ends and forwards the end once every animator in the owner has finished, then
 * clears its own state and the owner's running flag.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class AnimationCounterListener extends PropertyAnimatorListenerBase {
    public final AnimatorCompatSet owner;
    public boolean started = false;
    public int finishedCount = 0;

    public AnimationCounterListener(AnimatorCompatSet animatorCompatSet) {
        super();
        this.owner = animatorCompatSet;
    }

    @Override
    public final void a() {
        int i = this.finishedCount + 1;
        this.finishedCount = i;
        AnimatorCompatSet animatorCompatSet = this.owner;
        // The end event fires only when the count equals the number of animators; with three
        // animators, the first two calls only count and the third fires.
        if (i == animatorCompatSet.animators.size()) {
            ViewPropertyAnimatorListener viewPropertyAnimatorListener = animatorCompatSet.listener;
            if (viewPropertyAnimatorListener != null) {
                viewPropertyAnimatorListener.a();
            }
            // Resetting here lets the same listener report a fresh start and end cycle if the set
            // runs again.
            this.finishedCount = 0;
            this.started = false;
            animatorCompatSet.running = false;
        }
    }

    @Override
    public final void c() {
        // Later start callbacks from the other animators are ignored until a() resets this flag.
        if (this.started) {
            return;
        }
        this.started = true;
        ViewPropertyAnimatorListener viewPropertyAnimatorListener = this.owner.listener;
        if (viewPropertyAnimatorListener != null) {
            viewPropertyAnimatorListener.c();
        }
    }
}
