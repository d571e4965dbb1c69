/*
 * Layout node that pins its child's size to a fraction of the incoming maximum on the axes that
 * direction allows. For each bounded, allowed axis it rounds max * fraction, clamps the result
 * into [min, max] and uses it as both bounds. Unbounded or excluded axes pass through unchanged.
 * The child is measured with the result via Z, and D1 builds the layout from the child placeable.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

public final class FillSizeModifier extends Modifier.Node implements LayoutModifierNode {
    public Direction direction;
    public float fraction;

    public FillSizeModifier(Direction direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public final MeasureResult h(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Direction.Vertical skips width and Direction.Horizontal skips height, so any other
        // direction fills both axes.
        if (ConstraintValues.hasBoundedWidth(constraints) && direction != Direction.Vertical) {
            int roundToInt = Math.round(ConstraintValues.maxWidth(constraints) * fraction);
            int lowerWidth = ConstraintValues.minWidth(constraints);
            int upperWidth = ConstraintValues.maxWidth(constraints);
            // With min 100 and max 400: fraction 0.5 gives 200, used as both bounds. Fraction 0.1
            // gives 40, raised to 100. Fraction 1.5 gives 600, which exceeds the max, so 400 is
            // kept.
            if (roundToInt < lowerWidth) {
                roundToInt = lowerWidth;
            }
            if (roundToInt <= upperWidth) {
                upperWidth = roundToInt;
            }
            minWidth = upperWidth;
            maxWidth = minWidth;
        } else {
            minWidth = ConstraintValues.minWidth(constraints);
            maxWidth = ConstraintValues.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (ConstraintValues.hasBoundedHeight(constraints) && direction != Direction.Horizontal) {
            // Height follows the same clamp, so a fraction of zero or below yields the minimum
            // height.
            int roundToInt2 = Math.round(ConstraintValues.maxHeight(constraints) * fraction);
            int lowerHeight = ConstraintValues.minHeight(constraints);
            int upperHeight = ConstraintValues.maxHeight(constraints);
            if (roundToInt2 < lowerHeight) {
                roundToInt2 = lowerHeight;
            }
            if (roundToInt2 <= upperHeight) {
                upperHeight = roundToInt2;
            }
            maxHeight = upperHeight;
            minHeight = maxHeight;
        } else {
            minHeight = ConstraintValues.minHeight(constraints);
            maxHeight = ConstraintValues.maxHeight(constraints);
        }
        androidx.compose.ui.layout.Placeable placeable = measurable.Z(ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        // Placement goes to PlaceableLambda with selector 6.
        return MeasureScope.D1(measureScope, placeable.a, placeable.b, new PlaceableLambda(placeable, (byte) 6));
    }
}
