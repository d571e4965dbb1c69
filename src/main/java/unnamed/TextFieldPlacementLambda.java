/*
 * A placement callback with two variants chosen by kind. Both pass the placement scope, the stored
 * width, one dimension of the placeable and a long read from the node to node.A2. Both then place
 * the placeable shifted by the negated node.x.a.g() value. Kind 0 uses placeable.a and shifts
 * along x. Any other kind uses placeable.b and shifts along y. The same class can therefore serve
 * horizontal and vertical layouts.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldPlacementLambda implements Function1 {
    public final byte kind;
    public final TextFieldCoreModifierNode this$0;
    public final int $resultWidth;
    public final androidx.compose.ui.layout.z $placeable;
    public final MeasureScope $this_with;

    public TextFieldPlacementLambda(TextFieldCoreModifierNode node,
                                    int resultWidth,
                                    androidx.compose.ui.layout.z placeable,
                                    MeasureScope measureScope,
                                    byte kind) {
        this.kind = kind;
        this.this$0 = node;
        this.$resultWidth = resultWidth;
        this.$placeable = placeable;
        this.$this_with = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        int paddingOffset;
        byte kind = this.kind;
        IntrinsicMeasureScope intrinsicMeasureScope = this.$this_with;
        androidx.compose.ui.layout.z placeable = this.$placeable;
        androidx.compose.ui.layout.z.a_2 placementScope = (androidx.compose.ui.layout.z.a_2) obj;
        int widthOrHeight;
        // Only 0 picks the x variant; every other byte falls to default.
        switch (kind) {
            case 0:
                widthOrHeight = placeable.a;
                TextFieldCoreModifierNode node = this$0;
                long selection = node.t.f().c;
                // The layout direction comes from the measure scope captured when the callback was
                // built, not from the placement scope.
                LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
                paddingOffset = $resultWidth;
                node.A2(placementScope, paddingOffset, widthOrHeight, selection, layoutDirection);
                // The offset is negated. For example, a g() value of 40 places the placeable at x
                // = -40, y = 0.
                androidx.compose.ui.layout.z.a_2.p(placementScope, placeable, -node.x.a.g(), 0);
                return Unit.INSTANCE;
            default:
                widthOrHeight = placeable.b;
                TextFieldCoreModifierNode node2 = this$0;
                long range = node2.t.f().c;

                paddingOffset = $resultWidth;
                node2.A2(placementScope, paddingOffset, widthOrHeight, range, intrinsicMeasureScope.getLayoutDirection());

                // Mirror of the kind 0 case on the other axis. For example, a g() value of 40
                // places it at x = 0, y = -40.
                androidx.compose.ui.layout.z.a_2.p(placementScope, placeable, 0, -node2.x.a.g());
                return Unit.INSTANCE;
        }
    }
}
