/*
 * Configures a constraint-layout barrier helper. apply() first obtains the barrier widget through
 * s(), then turns the chosen direction into a numeric side and copies the margin onto that widget.
 * The margin setters k and l only store the value, so a new margin takes effect on the next
 * apply().
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

public class BarrierReference extends androidx.constraintlayout.core.state.d {
    public androidx.constraintlayout.core.widgets.a_2 barrierWidget;
    public State.Direction direction;
    public int margin;

    public BarrierReference(State state) {
        super(state, State.Helper.BARRIER);
    }

    @Override // androidx.constraintlayout.core.state.ConstraintReference
    public final void apply() {
        // Called first so that barrierWidget is non-null before its fields are written below.
        s();
        // Side starts at 3, and only the BOTTOM case keeps that value; RIGHT and END give 1, TOP
        // gives 2, and any other direction falls to 0.
        int side = 3;
        switch (direction) {
            case RIGHT:
            case END:
                side = 1;
                break;
            case TOP:
                side = 2;
                break;
            case BOTTOM:
                break;
            default:
                side = 0;
                break;
        }
        androidx.constraintlayout.core.widgets.a_2 barrier = barrierWidget;
        barrier.y0 = side;
        barrier.A0 = this.margin;
    }

    @Override // androidx.constraintlayout.core.state.d, androidx.constraintlayout.core.state.ConstraintReference
    public final ConstraintReference k(int margin) {
        this.margin = margin;
        return this;
    }

    @Override // androidx.constraintlayout.core.state.d, androidx.constraintlayout.core.state.ConstraintReference
    public final ConstraintReference l(Float f) {
        // The Float overload stores the same int margin that k stores, converted through
        // NumberConversions.toInt.
        this.margin = NumberConversions.toInt(f);
        return this;
    }

    @Override // androidx.constraintlayout.core.state.ConstraintReference
    public final WidgetBase s() {
        androidx.constraintlayout.core.widgets.a_2 widget = this.barrierWidget;
        // The widget is created on first use and reused afterwards, so every apply() writes to the
        // same widget object.
        if (widget == null) {
            widget = new androidx.constraintlayout.core.widgets.a_2();
            this.barrierWidget = widget;
        }
        return widget;
    }
}
