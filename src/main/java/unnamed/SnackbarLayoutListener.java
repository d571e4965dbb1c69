/*
 * Keeps a snackbar in step with a view's layout while holding both only weakly. Attaching the view
 * registers a global layout listener and detaching removes it. Each layout calls d() on the
 * snackbar when its n flag is set. Once the snackbar is gone, the next callback unregisters
 * everything through cleanup.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class SnackbarLayoutListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The weak references let both objects be collected while this listener stays registered.
     */
    public final WeakReference<com.google.android.material.snackbar.b> snackbarRef;
    public final WeakReference<View> viewRef;

    public SnackbarLayoutListener(com.google.android.material.snackbar.b bVar, View view) {
        this.snackbarRef = new WeakReference<>(bVar);
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Removes both listener registrations from the view if the view still exists. It then clears
     * both references, so later callbacks see them as gone.
     */
    public final void cleanup() {
        if (this.viewRef.get() != null) {
            this.viewRef.get().removeOnAttachStateChangeListener(this);
            View view = this.viewRef.get();
            if (view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
        this.viewRef.clear();
        this.snackbarRef.clear();
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        if (this.snackbarRef.get() == null) {
            cleanup();
        } else if (this.snackbarRef.get().n) {
            this.snackbarRef.get().d();
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        if (this.snackbarRef.get() == null) {
            cleanup();
        } else if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if (this.snackbarRef.get() == null) {
            cleanup();
        } else if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
