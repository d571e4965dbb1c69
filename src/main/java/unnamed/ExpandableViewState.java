/*
 * Holds expansion state for a widget that must also be a View: the constructor casts it, so any
 * other widget type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableViewState {
    public int animationState = 0;
    public boolean expanded = false;
    public final View view;

    public ExpandableViewState(ExpandableWidget expandableWidget) {
        this.view = (View) expandableWidget;
    }
}
