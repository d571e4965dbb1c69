/*
 * Translates paywall alignment enums into Compose alignment values and into an integer layout
 * gravity, with one switch per target type. The horizontal and vertical enums each map to three
 * constants, and the two-dimensional enum maps to nine: center, the four edges and the four
 * corners. Each method is a pure lookup with no shared state. Any enum value that is not listed
 * falls to a default that calls ErrorReporter2.unreachable(). A null argument throws
 * NullPointerException when the switch reads its ordinal.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import com.revenuecat.purchases.paywalls.components.properties.HorizontalAlignment;
import com.revenuecat.purchases.paywalls.components.properties.TwoDimensionalAlignment;
import com.revenuecat.purchases.paywalls.components.properties.VerticalAlignment;

public abstract class AlignmentMapper {
    /**
     * LEADING, CENTER and TRAILING map in that order to b.n, b.o and b.p; the null return after
     * unreachable() is reached only if that call returns.
     */
    public static final androidx.compose.ui.d.a_2 toComposeHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        switch (horizontalAlignment) {
            case LEADING:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.n;
            case CENTER:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.o;
            case TRAILING:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.p;
            default:
                ErrorReporter2.unreachable();
                return null;
        }
    }

    /**
     * Same pattern for the vertical axis: TOP, CENTER and BOTTOM map to b.k, b.l and b.m.
     */
    public static final androidx.compose.ui.d.b toComposeVerticalAlignment(VerticalAlignment verticalAlignment) {
        switch (verticalAlignment) {
            case TOP:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.k;
            case CENTER:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.l;
            case BOTTOM:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.m;
            default:
                ErrorReporter2.unreachable();
                return null;
        }
    }

    /**
     * The case order here differs from the order of the results: CENTER gives b.f, TOP_LEADING
     * gives b.b and BOTTOM_TRAILING gives b.j, so edits must match by case label, not by position.
     */
    public static final androidx.compose.ui.d toComposeAlignment(TwoDimensionalAlignment twoDimensionalAlignment) {
        switch (twoDimensionalAlignment) {
            case CENTER:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.f;
            case LEADING:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.e;
            case TRAILING:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.g;
            case TOP:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.c;
            case BOTTOM:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.i;
            case TOP_LEADING:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.b;
            case TOP_TRAILING:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.d;
            case BOTTOM_LEADING:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.h;
            case BOTTOM_TRAILING:
                Alignment.Companion.getClass();
                return androidx.compose.ui.b.j;
            default:
                ErrorReporter2.unreachable();
                return null;
        }
    }

    /**
     * Yields an int gravity rather than a Compose object: LEADING gives SystemFontStyle.START,
     * TRAILING gives END, and the default path returns 0 after unreachable().
     */
    public static final int toHorizontalLayoutGravity(HorizontalAlignment horizontalAlignment) {
        switch (horizontalAlignment) {
            case LEADING:
                SystemFontStyle.COMPANION.getClass();
                return SystemFontStyle.START;
            case CENTER:
                SystemFontStyle.COMPANION.getClass();
                return SystemFontStyle.CENTER;
            case TRAILING:
                SystemFontStyle.COMPANION.getClass();
                return SystemFontStyle.END;
            default:
                ErrorReporter2.unreachable();
                return 0;
        }
    }
}
