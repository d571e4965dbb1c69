/*
 * Declares what a snapping layout must answer: whether it can scroll each way, its visible index
 * range, item offsets, viewport info, and a snap index computed from two floats and a decay spec.
 */
package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;

public abstract class SnapLayoutInfo {

    public abstract boolean canScrollBackward();

    public abstract boolean canScrollForward();

    public abstract int calculateSnapIndex(float f, float f2, DecayAnimationSpec decayAnimationSpec);

    public abstract int getFirstVisibleIndex();

    public abstract int getItemOffset(int i);

    public abstract int getLastVisibleIndex();

    public abstract SnapperLayoutItemInfo getViewportInfo();
}
