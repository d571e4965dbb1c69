/*
 * A singleton TextForegroundStyle with no value set: `c` gives the unspecified color constant, `a`
 * gives NaN and `e` gives no brush.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

public final class UnspecifiedTextForeground implements TextForegroundStyle {
    public static final UnspecifiedTextForeground INSTANCE = new UnspecifiedTextForeground();

    @Override
    public long c() {
        ColorConstants.Companion.getClass();
        return ColorConstants.UNSPECIFIED;
    }

    @Override
    public float a() {
        // NaN stands for an alpha that is not set, rather than 0.
        return Float.NaN;
    }

    @Override
    public Brush e() {
        return null;
    }
}
