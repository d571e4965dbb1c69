/*
 * Resolves theme color attributes to color ints, preferring a referenced color resource over an
 * inline value, and blends a color with an alpha-scaled base color.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColors {
    /**
     * Returns defaultValue only when the attribute does not resolve. A resolved value with
     * resourceId 0 is taken as an inline color from data.
     */
    public static int resolveColorAttribute(Context context, int attrRes, int defaultValue) {
        TypedValue value = AttrResolver.resolve(attrRes, context);
        Integer num = null;
        if (value != null) {
            int i = value.resourceId;
            if (i != 0) {
                num = Integer.valueOf(context.getColor(i));
            } else {
                num = Integer.valueOf(value.data);
            }
        }
        return num != null ? num.intValue() : defaultValue;
    }

    public static int resolveViewColor(View view, int theme) {
        Context context = view.getContext();
        // Unlike resolveColorAttribute this has no default: it passes the view's canonical class
        // name to resolveOrThrow and reads the result without a null check.
        TypedValue value = AttrResolver.resolveOrThrow(view.getContext(), theme, view.getClass().getCanonicalName());
        int i = value.resourceId;
        Integer valueOf = Integer.valueOf(value.data);
        return i != 0 ? context.getColor(i) : valueOf.intValue();
    }

    /**
     * Scales baseColor's alpha by alphaFactor and composites the result with color through
     * ColorMath.composite. Example: a base alpha of 200 with factor 0.5 becomes round(100.0) =
     * 100.
     */
    public static int blendColorAlpha(float alphaFactor, int color, int baseColor) {
        return ColorMath.composite(ColorMath.withAlpha(baseColor, Math.round(Color.alpha(baseColor) * alphaFactor)), color);
    }
}
