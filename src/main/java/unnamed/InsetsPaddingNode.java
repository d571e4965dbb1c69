/*
 * A Compose layout modifier node that pads its child by the window insets not yet consumed. It
 * measures the child in constraints offset by the negated padding, then sizes itself to the child
 * plus padding within the original constraints and places the child at the left and top padding.
 * calculateInsets returns ExcludedInsets built from the incoming insets and this node's insets
 * field. onInsetsChanged also calls Y on the node's layout node after the base handling.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

public class InsetsPaddingNode extends BaseModifierNode implements LayoutModifierNode {
    public WindowInsets insets;

    public InsetsPaddingNode(WindowInsets insets) {
        this.insets = insets;
    }

    @Override // androidx.compose.ui.node.LayoutModifierNode
    public final MeasureResult h(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Each side's padding is the total inset minus the part already consumed.
        int left = totalInsets.d(measureScope, measureScope.getLayoutDirection()) - consumedInsets.d(measureScope, measureScope.getLayoutDirection());
        // For example, a total top inset of 40 with 24 already consumed gives 16 px of top
        // padding.
        int top = totalInsets.a(measureScope) - consumedInsets.a(measureScope);
        int right = totalInsets.b(measureScope, measureScope.getLayoutDirection()) - consumedInsets.b(measureScope, measureScope.getLayoutDirection());
        int bottom = totalInsets.c(measureScope) - consumedInsets.c(measureScope);
        int paddingHorizontal = right + left;
        int paddingVertical = bottom + top;
        androidx.compose.ui.layout.z placeable = measurable.Z(ConstraintMath.offset(-paddingHorizontal, constraints, -paddingVertical));
        // Width and height are the child's size plus padding, each clamped by constrainWidth and
        // constrainHeight to the incoming constraints. PlacementAction receives left and top as
        // the child's offset.
        return MeasureScope.D1(measureScope, ConstraintMath.constrainWidth(placeable.a + paddingHorizontal, constraints), ConstraintMath.constrainHeight(placeable.b + paddingVertical, constraints), new PlacementAction(placeable, left, top, (byte) 0));
    }

    @Override // unnamed.BaseModifierNode
    public final WindowInsets calculateInsets(WindowInsets windowInsets) {
        WindowInsets excluded = this.insets;
        DefaultInsets defaults = WindowInsetsDefaults.value;
        return new ExcludedInsets(windowInsets, excluded);
    }

    @Override // unnamed.BaseModifierNode
    public final void onInsetsChanged() {
        super.onInsetsChanged();
        LayoutNodeAccess.requireLayoutNode(this).Y();
    }
}
