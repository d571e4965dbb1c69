/*
 * Forwards duration, alpha, translationY, listener and cancel calls to the view's
 * ViewPropertyAnimator. The view is read through the weak reference on each call, so the wrapper
 * does not keep it alive.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

/**
 * A lightweight wrapper around {@link android.view.ViewPropertyAnimator} with a
 * {@link WeakReference} to the animating {@link View}. Every call does nothing once the view is gone.
 */
public final class ViewPropertyAnimatorWrapper {

    public final WeakReference<View> viewRef;

    public ViewPropertyAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAnimationDuration(long durationMiliseconds) {
        View view = viewRef.get();
        if (view != null) {
            // view.animate() gives the view's own animator, so settings from separate calls apply
            // to the same pending animation.
            view.animate().setDuration(durationMiliseconds);
        }
    }

    public final void animateAlpha(float alphaValue) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(alphaValue);
        }
    }

    /**
     * A non-null listener is wrapped together with the view and kind 2 before it is set. Null
     * clears any listener on the animator.
     */
    public final void setAnimationListener(ViewPropertyAnimatorListener listener) {
        View view = viewRef.get();
        if (view != null) {
            if (listener != null) {
                view.animate().setListener(new ViewPropertyAnimatorListenerWrapper(listener, view, (byte) 2));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void animateTranslationY(float translationY) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }

    /**
     * Stops whatever animation the view's animator is running.
     */
    public final void cancelAnimation() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

}
