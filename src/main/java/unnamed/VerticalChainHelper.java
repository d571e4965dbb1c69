/*
 * Links the helper's references into a vertical chain when apply runs. Each reference first has
 * h() called on it, then the list is walked in order: the first is anchored at the top, neighbours
 * are linked both ways, the last is anchored at the bottom, and the bias and chain style go on the
 * first. An empty list leaves everything untouched, and a single reference is both first and last,
 * so it gets both anchors.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

import java.util.Iterator;

public class VerticalChainHelper extends ConstraintHelperState {
    public VerticalChainHelper(final State state) {
        super(state, State.Helper.VERTICAL_CHAIN);
    }

    @Override
    public final void apply() {
        final Iterator iterator = this.references.iterator();
        final State state = this.state;
        while (iterator.hasNext()) {
            state.c(iterator.next()).h();
        }
        final Iterator iterator2 = this.references.iterator();
        ConstraintReference constraintReference = null;
        ConstraintReference firstReference = null;
        while (iterator2.hasNext()) {
            final Object next = iterator2.next();
            final ConstraintReference c2 = state.c(next);
            // The top anchor prefers topToTopTarget, then topToBottomTarget, and otherwise falls
            // back to p(0) with the reference's own bias and weight.
            if (firstReference == null) {
                final Object r = this.topToTopTarget;
                if (r != null) {
                    c2.p(r);
                    c2.k(this.topMargin).m(this.topGoneMargin);
                }
                else {
                    final Object s = this.topToBottomTarget;
                    if (s != null) {
                        c2.d0 = State.Constraint.TOP_TO_BOTTOM;
                        c2.S = s;
                        c2.k(this.topMargin).m(this.topGoneMargin);
                    }
                    else {
                        final String string = c2.a.toString();
                        c2.p(0);
                        c2.l(this.getHorizontalBias(string)).n(this.getHorizontalWeight(string));
                    }
                }
                firstReference = c2;
            }
            // Each later reference is tied to its predecessor both ways: the previous one gets
            // BOTTOM_TO_TOP toward this one and this one gets TOP_TO_BOTTOM back, each with its
            // own bias and weight.
            if (constraintReference != null) {
                final String string2 = constraintReference.a.toString();
                final String string3 = c2.a.toString();
                final State.Constraint d0 = State.Constraint.BOTTOM_TO_TOP;
                constraintReference.d0 = d0;
                constraintReference.U = c2.a;
                constraintReference.l(this.getVerticalBias(string2)).n(this.getVerticalWeight(string2));
                c2.d0 = State.Constraint.TOP_TO_BOTTOM;
                c2.S = constraintReference.a;
                c2.l(this.getHorizontalBias(string3)).n(this.getHorizontalWeight(string3));
            }
            final String string4 = next.toString();
            float float1;
            // A missing entry maps to -1, which leaves g unset, so a stored weight of exactly -1
            // is ignored too; with weights {"b": 2} over a, b, c only b gets g = 2.
            if (this.weights.containsKey(string4)) {
                float1 = (float) this.weights.get(string4);
            }
            else {
                float1 = -1.0f;
            }
            if (float1 != -1.0f) {
                c2.g = float1;
            }
            constraintReference = c2;
        }
        // After the loop constraintReference holds the last reference, whose bottom anchor mirrors
        // the top: bottomToTopTarget first, then bottomToBottomTarget, then e(0).
        if (constraintReference != null) {
            final Object u = this.bottomToTopTarget;
            if (u != null) {
                constraintReference.d0 = State.Constraint.BOTTOM_TO_TOP;
                constraintReference.U = u;
                constraintReference.k(this.bottomMargin).m(this.bottomGoneMargin);
            }
            else {
                final Object v = this.bottomToBottomTarget;
                if (v != null) {
                    constraintReference.e(v);
                    constraintReference.k(this.bottomMargin).m(this.bottomGoneMargin);
                }
                else {
                    final String string5 = constraintReference.a.toString();
                    constraintReference.e(0);
                    constraintReference.l(this.getVerticalBias(string5)).n(this.getVerticalWeight(string5));
                }
            }
        }
        if (firstReference != null) {
            final float bias = this.bias;
            // A bias of exactly 0.5 is not written, so i keeps its prior value.
            if (bias != 0.5f) {
                firstReference.i = bias;
            }
            // SPREAD, SPREAD_INSIDE and PACKED become 0, 1 and 2 in e; any other style leaves e as
            // it was.
            switch (this.chainStyle) {
                case SPREAD:
                    firstReference.e = 0;
                    return;
                case SPREAD_INSIDE:
                    firstReference.e = 1;
                    return;
                case PACKED:
                    firstReference.e = 2;
                    return;
                default:
                    break;
            }
        }
    }
}
