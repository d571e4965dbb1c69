/*
 * Layout node whose height comes from window insets. On attach it stores its insets minus those
 * already consumed. On each measure a calculator turns them into a height, and the child is
 * measured at that height.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHeightCalculator;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

public final class InsetsHeightModifierNode extends InsetsConsumingNode implements LayoutModifierNode {
    public static final int FLAGS = 0;
    public WindowInsets insets;
    public WindowInsetsHeightCalculator heightCalculator;
    public WindowInsets currentInsets;

    public InsetsHeightModifierNode(WindowInsets insets, WindowInsetsHeightCalculator heightCalculator) {
        this.insets = insets;
        this.heightCalculator = heightCalculator;
        // Until onAttach runs, measurement works from InsetsDefaults.zero.
        this.currentInsets = InsetsDefaults.zero;
    }

    @Override
    public final MeasureResult h(MeasureScope measureScope, Measurable measurable, long constraints) {
        int height = this.heightCalculator.c(this.currentInsets, measureScope);
        // A zero height yields a 0 by 0 layout, and the child is never measured.
        if (height == 0) {
            return MeasureScope.D1(measureScope, 0, 0, new StatelessLambda((byte) 10));
        }
        // The computed height is passed as both of the last two bounds of the copied constraints.
        androidx.compose.ui.layout.z placeable = measurable.Z(ConstraintsUtils.copy(constraints, 0, 0, height, height, 3));
        return MeasureScope.D1(measureScope, placeable.a, height, new PlaceableLambda(placeable, (byte) 5));
    }

    @Override
    public final WindowInsets modifyInsets(WindowInsets windowInsets) {
        // Insets pass to descendants unchanged.
        return windowInsets;
    }

    @Override
    public final void onAttach() {
        WindowInsets insetsValues = this.insets;
        WindowInsets other = this.consumedInsets;
        FixedInsets zero = InsetsDefaults.zero;
        this.currentInsets = new SubtractedWindowInsets(insetsValues, other);
        super.onAttach();
        // Measurement is invalidated after the new currentInsets is stored, so the next call to h
        // reads it.
        NodeLookup.requireLayoutNode(this).invalidateMeasurements();
    }
}
