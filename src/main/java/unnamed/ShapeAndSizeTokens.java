/*
 * Constant sizing tokens, set once in the static initializer: a 40-unit container with the
 * CornerFull shape, a 24-unit icon with 8 units of padding, and two gaps that are both 4.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeAndSizeTokens {
    public static final float containerSize;
    public static final ShapeKeyTokens containerShape;
    public static final float iconPadding;
    public static final float iconSize;
    public static final float gapSmall;
    public static final float gapLarge;

    static {
        DpUnitCompanion dpCompanion = DpUnit.companion;
        containerSize = 40.0f;
        containerShape = ShapeKeyTokens.CornerFull;
        iconPadding = 8.0f;
        iconSize = 24.0f;
        gapSmall = 4.0f;
        gapLarge = 4.0f;
    }
}
