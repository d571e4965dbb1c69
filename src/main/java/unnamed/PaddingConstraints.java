/*
 * Grows a ViewSize by padding. The horizontal total is start plus end padding resolved for the
 * layout direction, and the vertical total is top plus a(). Each total is rounded to an int and
 * added only to constraints of kind c; other kinds pass through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;

import com.revenuecat.purchases.paywalls.components.properties.SizeConstraint;

public abstract class PaddingConstraints {
    public static final ViewSize addPadding(ViewSize original, PaddingValues padding, LayoutDirection direction) {
        original.getClass();
        padding.getClass();
        direction.getClass();
        float start = PaddingModifiers.startPadding(padding, direction);
        // For example, start 8.4 and end 8.4 give 16.8, which rounds to 17 before being added to
        // the width.
        float horizontal = PaddingModifiers.endPadding(padding, direction) + start;
        ColorScheme colorScheme = Dp.Companion;
        SizeConstraint width = addToConstraint(original.width, RectF.roundToInt(horizontal));
        float top = padding.d();
        SizeConstraint height = addToConstraint(original.height, RectF.roundToInt(padding.a() + top));
        return new ViewSize(width, height);
    }

    public static final SizeConstraint addToConstraint(SizeConstraint sizeConstraint, int value) {
        // Only kind c carries a number, so for a = 100 and value = 17 the result is a new c
        // holding 117.
        if (sizeConstraint instanceof SizeConstraint.c) {
            int sum = ((SizeConstraint.c) sizeConstraint).a + value;
            IntArrayHelpers intArrayHelpers = UInt.Companion;
            return new SizeConstraint.c(sum, null);
        }
        if ((sizeConstraint instanceof SizeConstraint.a_2) || (sizeConstraint instanceof SizeConstraint.b)) {
            return sizeConstraint;
        }
        // Any subtype other than c, a_2 or b goes to failUnexpectedBranch.
        ErrorReporter2.failUnexpectedBranch();
        return null;
    }
}
