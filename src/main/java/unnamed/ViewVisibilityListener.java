/*
 * Animation listener that makes the object in viewHolder.a visible (0) when the animation starts
 * and applies the stored visibility when it ends, unless a cancel came first. The cancelled flag
 * is never cleared, so every later end on this listener is ignored.
 */
package unnamed;

public final class ViewVisibilityListener extends AnimationListenerBase {
    public final androidx.appcompat.widget.x viewHolder;
    public final byte visibility;
    public boolean cancelled = false;

    public ViewVisibilityListener(androidx.appcompat.widget.x viewHolder, int visibility) {
        super();
        this.viewHolder = viewHolder;
        this.visibility = (byte)visibility;
    }

    @Override
    public final void onAnimationEnd() {
        if (!this.cancelled) {
            this.viewHolder.a.setVisibility(this.visibility);
        }
    }

    @Override
    public final void onAnimationCancel() {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationStart() {
        this.viewHolder.a.setVisibility(0);
    }
}
