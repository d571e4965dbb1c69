/*
 * A ColorStyle backed by a single gradient brush; equality, hash code and text form all come from
 * the brush alone, so two styles with equal brushes are equal.
 */
package unnamed;

import com.revenuecat.purchases.ui.revenuecatui.components.properties.ColorStyle;

public final class GradientColorStyle implements ColorStyle {

    public final GradientBrush brush;

    public GradientColorStyle(final GradientBrush brush) {
        this.brush = brush;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof GradientColorStyle))
            return false;

        GradientBrush brush2 = ((GradientColorStyle) other).brush;
        // Both this and hashCode require a non-null brush.
        return brush.equals(brush2);
    }

    @Override
    public final int hashCode() {
        return brush.hashCode();
    }

    @Override
    public final String toString() {
        return "Gradient(brush=" + this.brush + ")";
    }
}
