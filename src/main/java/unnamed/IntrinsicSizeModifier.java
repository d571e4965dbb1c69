/*
 * Intrinsic-size layout node. Both intrinsic queries, A and i, ask the measurable for V when
 * intrinsicSize is Min and for X otherwise, passing the incoming size through. contentConstraints
 * feeds the incoming constraints' maxHeight to the same choice of query and turns the answer into
 * fixed-width constraints. enforcesIncoming reports the enforced flag.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;

public final class IntrinsicSizeModifier extends IntrinsicNode {
    public boolean enforced;
    public IntrinsicSize intrinsicSize;

    public IntrinsicSizeModifier(IntrinsicSize intrinsicSize, boolean enforced) {
        this.intrinsicSize = intrinsicSize;
        this.enforced = enforced;
    }

    @Override
    public final int A(androidx.compose.ui.node.i node, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Any value other than Min, null included, takes the X branch.
        return this.intrinsicSize == IntrinsicSize.Min ? intrinsicMeasurable.V(i) : intrinsicMeasurable.X(i);
    }

    @Override
    public final int i(androidx.compose.ui.node.i node, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return this.intrinsicSize == IntrinsicSize.Min ? intrinsicMeasurable.V(i) : intrinsicMeasurable.X(i);
    }

    @Override
    public final long contentConstraints(Measurable measurable, long constraints) {
        int size;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            size = measurable.V(ConstraintValues.maxHeight(constraints));
        } else {
            size = measurable.X(ConstraintValues.maxHeight(constraints));
        }
        // A negative answer such as -1 becomes 0 before fixedWidth is built.
        if (size < 0) {
            size = 0;
        }
        ConstraintValues.companion.getClass();
        return ConstraintValuesCompanion.fixedWidth(size);
    }

    @Override
    public final boolean enforcesIncoming() {
        return this.enforced;
    }
}
