/*
 * Drag callback shared by two sheet kinds. Type 0 drives a BottomSheetBehavior along the vertical
 * axis, and other types drive a SideSheetBehavior along the horizontal one. Each override casts
 * the stored behavior to the kind its type expects and clamps or reports positions from that
 * behavior's fields. On release it picks a target state number and hands it back to the behavior
 * with the view. The behavior must match the type, or the casts throw ClassCastException.
 * UiHelpers.mode splits the side sheet logic into mode 0 and all other modes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetDragCallback extends DragCallbackBase {

    public final CoordinatorLayout.Behavior behavior;

    /**
     * 0 selects bottom sheet handling and any other value side sheet handling, except in
     * getViewHorizontalDragRange, which tests for exactly 1.
     */
    public final byte type;

    public SheetDragCallback(CoordinatorLayout.Behavior behavior, byte type) {
        super();
        this.type = type;
        this.behavior = behavior;
    }

    /**
     * A bottom sheet keeps its current left, so horizontal drags never move it. A side sheet's
     * left is clamped between -l or getMaxOffset and o or m, depending on mode: mode 0 with l 300
     * and o 0 limits left to -300 through 0.
     */
    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        switch (this.type) {
            case 0:
                return view.getLeft();
            default:
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) this.behavior;
                UiHelpers helpers = sheetBehavior.a;
                int minOffset;
                switch (helpers.mode) {
                    case 0:
                        minOffset = -helpers.behavior.l;
                        break;
                    default:
                        minOffset = helpers.getMaxOffset();
                        break;
                }
                UiHelpers helpers2 = sheetBehavior.a;
                int maxOffset;
                switch (helpers2.mode) {
                    case 0:
                        maxOffset = helpers2.behavior.o;
                        break;
                    default:
                        maxOffset = helpers2.behavior.m;
                        break;
                }
                return MathHelpers.clamp(left, minOffset, maxOffset);
        }
    }

    /**
     * A bottom sheet's top is clamped between k() and the vertical drag range, while a side sheet
     * keeps its top.
     */
    @Override
    public final int clampViewPositionVertical(View view, int top) {
        switch (this.type) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                return MathHelpers.clamp(top, behavior.k(), this.getViewVerticalDragRange());
            default:
                return view.getTop();
        }
    }

    /**
     * Only type 1 reports l + o; every other type, type 0 included, uses the base range.
     */
    @Override
    public int getViewHorizontalDragRange(View view) {
        switch (this.type) {
            case 1: {
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) this.behavior;
                return sheetBehavior.l + sheetBehavior.o;
            }
            default: {
                return super.getViewHorizontalDragRange(view);
            }
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (this.type) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                return behavior.I ? behavior.e0 : behavior.G;
            }
            default: {
                return super.getViewVerticalDragRange();
            }
        }
    }

    /**
     * Drag state 1 calls p(1) on a bottom sheet only when L is set, and g(1) on a side sheet only
     * when its g flag is set; other states do nothing.
     */
    @Override
    public final void onViewDragStateChanged(int state) {
        switch (this.type) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                if (state == 1 && behavior.L) {
                    behavior.p(1);
                }
                return;
            default:
                SideSheetBehavior behavior2 = (SideSheetBehavior) this.behavior;
                if (state == 1 && behavior2.g) {
                    behavior2.g(1);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        switch (this.type) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                // Bottom sheets forward each new top to h.
                behavior.h(top);
                return;
            }
            default:
                SideSheetBehavior behavior2 = (SideSheetBehavior) this.behavior;
                Reference reference = behavior2.q;
                // The sheet view is held through a Reference, so it may be gone. Margins are
                // adjusted only while it is alive and has layout params.
                View sheet = ((reference != null) ? (View) reference.get() : null);
                if (sheet != null) {
                    // The cast assumes margin layout params; any other params type throws
                    // ClassCastException.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sheet.getLayoutParams();
                    if (params != null) {
                        UiHelpers helpers = behavior2.a;
                        // Mode 0 sets leftMargin to the dragged view's right edge. Other modes set
                        // rightMargin to m minus its left edge. Both happen only while the left
                        // edge is at or before m.
                        switch (helpers.mode) {
                            case 0:
                                if (view.getLeft() <= helpers.behavior.m) {
                                    params.leftMargin = view.getRight();
                                }
                                break;
                            default:
                                int delta = helpers.behavior.m - view.getLeft();
                                if (view.getLeft() <= helpers.behavior.m) {
                                    params.rightMargin = delta;
                                }
                                break;
                        }
                        // Setting the params back on the sheet applies the changed margin.
                        sheet.setLayoutParams(params);
                    }
                }
                // e runs on every move, even when no sheet view was found.
                behavior2.e(view, left);
                return;
        }
    }

    /**
     * Release starts from state 3 and adjusts it by velocity and position, then passes it to r or
     * i with true.
     */
    @Override
    public final void onViewReleased(android.view.View view, float xvel, float yvel) {
        switch (this.type) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                int state = 3;
                // With upward velocity the state stays 3, unless b is false and top is past E,
                // which gives 6.
                if (yvel < 0.0f) {
                    if (!behavior.b) {
                        int top = view.getTop();
                        System.currentTimeMillis();
                        if (top > behavior.E) {
                            state = 6;
                        }
                    }
                } else if (behavior.I && behavior.q(view, yvel)) {
                    if (Math.abs(xvel) < Math.abs(yvel) && yvel > behavior.d) {
                        state = 5;
                    } else if (view.getTop() > (behavior.k() + behavior.e0) / 2) {
                        state = 5;
                    } else if (!behavior.b && Math.abs(view.getTop() - behavior.k()) >= Math.abs(view.getTop() - behavior.E)) {
                        state = 6;
                    }
                } else if (yvel != 0.0f && !(Math.abs(xvel) > Math.abs(yvel))) {
                    // Downward, mostly vertical velocity gives 6 when b is false and top is nearer
                    // E than G; otherwise it gives 4.
                    int top = view.getTop();
                    if (!behavior.b && Math.abs(top - behavior.E) < Math.abs(top - behavior.G)) {
                        state = 6;
                    } else {
                        state = 4;
                    }
                } else {
                    // With no vertical velocity, or a mostly horizontal one, the position decides.
                    // With b set, the result is 4 when top is at least as near G as D, and 3
                    // otherwise.
                    int top = view.getTop();
                    if (behavior.b) {
                        if (Math.abs(top - behavior.D) >= Math.abs(top - behavior.G)) {
                            state = 4;
                        }
                    } else {
                        // With b clear, a top at or past E picks the nearer of E (6) and G (4): E
                        // 500, G 1000 and top 700 give 6. A top before E gives 6 when top is at
                        // least its distance to G, and otherwise stays 3.
                        int halfExpandedOffset = behavior.E;
                        if (top < halfExpandedOffset) {
                            if (top >= Math.abs(top - behavior.G)) {
                                state = 6;
                            }
                        } else if (Math.abs(top - halfExpandedOffset) < Math.abs(top - behavior.G)) {
                            state = 6;
                        } else {
                            state = 4;
                        }
                    }
                }
                behavior.r(view, state, true);
                return;
            }
            default: {
                SideSheetBehavior behavior2 = (SideSheetBehavior) this.behavior;
                // isFlingRight is true for positive xvel in mode 0 and for negative xvel in other
                // modes, and then the state stays 3.
                boolean isFlingRight = false;
                switch (behavior2.a.mode) {
                    case 0: {
                        if (xvel > 0.0f) {
                            isFlingRight = true;
                        }
                        break;
                    }
                    default: {
                        if (xvel < 0.0f) {
                            isFlingRight = true;
                        }
                        break;
                    }
                }
                int state = 3;
                if (!isFlingRight) {
                    UiHelpers helpers = behavior2.a;
                    boolean fastThreshold = false;
                    switch (helpers.mode) {
                        case 0: {
                            // Projects the edge by xvel times k_2, and a projected magnitude above
                            // 0.5 passes the threshold: left -50, xvel -800 and k_2 0.1 give -130.
                            float release = view.getLeft() + xvel * helpers.behavior.k_2;
                            if (Math.abs(release) > 0.5f) {
                                fastThreshold = true;
                            }
                            break;
                        }
                        default: {
                            float release = view.getRight() + xvel * helpers.behavior.k_2;
                            if (Math.abs(release) > 0.5f) {
                                fastThreshold = true;
                            }
                            break;
                        }
                    }
                    // Below the threshold, a mostly horizontal non-zero fling gives 5. Otherwise
                    // the result is 5 when left is at least as near getMinOffset as getMaxOffset,
                    // and 3 if not.
                    if (!fastThreshold) {
                        if (xvel == 0.0f || !(Math.abs(xvel) > Math.abs(yvel))) {
                            int closestLeft = view.getLeft();
                            if (Math.abs(closestLeft - behavior2.a.getMaxOffset()) >= Math.abs(closestLeft - behavior2.a.getMinOffset())) {
                                state = 5;
                            }
                        } else {
                            state = 5;
                        }
                    } else {
                        boolean isFastFling = false;
                        switch (behavior2.a.mode) {
                            case 0: {
                                // Both modes use the same test: horizontal speed above 500 that
                                // outweighs vertical speed gives 5. Continuing the example with
                                // yvel 100, speed 800 passes.
                                if (Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500.0f) {
                                    isFastFling = true;
                                }
                                break;
                            }
                            default: {
                                if (Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500.0f) {
                                    isFastFling = true;
                                }
                                break;
                            }
                        }
                        if (isFastFling) {
                            state = 5;
                        } else {
                            // Otherwise the position decides. Mode 0 gives 5 when the right edge
                            // is under half of getMaxOffset minus getMinOffset. Other modes give 5
                            // when left exceeds half of getMaxOffset plus m.
                            boolean isCloser = false;
                            UiHelpers helpers2 = behavior2.a;
                            switch (helpers2.mode) {
                                case 0: {
                                    int hiddenDistanceFromLeft = view.getRight();
                                    if (hiddenDistanceFromLeft < (helpers2.getMaxOffset() - helpers2.getMinOffset()) / 2) {
                                        isCloser = true;
                                    }
                                    break;
                                }
                                default: {
                                    int hiddenDistanceFromLeft = view.getLeft();
                                    int expandedOffset = (helpers2.getMaxOffset() + helpers2.behavior.m);
                                    if (hiddenDistanceFromLeft > expandedOffset / 2) {
                                        isCloser = true;
                                    }
                                    break;
                                }
                            }
                            if (isCloser) {
                                state = 5;
                            }
                        }
                    }
                }
                behavior2.i(view, state, true);
                return;
            }
        }
    }

    /**
     * A bottom sheet refuses capture when M is 1 or p1 is set. It also refuses when M is 3,
     * pointerId equals k1 and the child in p0 can still scroll up. Otherwise it captures only the
     * view held in k0. A side sheet captures only the view in p, and only while h is not 1.
     */
    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        boolean canCapture = true;
        switch (this.type) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                if (behavior.M == 1 || behavior.p1) {
                    return false;
                } else {
                    if (behavior.M == 3 && behavior.k1 == pointerId) {
                        Reference reference = behavior.p0;
                        android.view.View scrollingChild = ((reference != null) ? (View) reference.get() : null);
                        if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                }
                System.currentTimeMillis();
                Reference viewReference = behavior.k0;
                if (viewReference != null && viewReference.get() == view) {
                    return canCapture;
                }
                return false;
            default:
                SideSheetBehavior behavior2 = (SideSheetBehavior) this.behavior;
                if (behavior2.h != 1) {
                    Reference sheetReference = behavior2.p;
                    if (sheetReference != null && sheetReference.get() == view) {
                        return canCapture;
                    }
                }
                return false;
        }
    }
}
