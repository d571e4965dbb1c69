/*
 * Holds fixed sizing and text defaults for a button as static constants, all assigned once in the
 * static initializer when the class loads. Plain floats carry the numeric sizes, while fontSize,
 * lineHeight and letterSpacing are packed long values produced by TextUnits.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class ButtonDimensions {
    public static final float minWidth;
    public static final float maxWidth;
    public static final float minHeight;
    public static final float elevation;
    public static final float cornerRadius;
    public static final androidx.compose.ui.d.b contentAlignment;
    public static final byte textAlign;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float iconSize;
    public static final float dividerThickness;
    public static final float iconSpacing;
    /**
     * This is a long holding a packed text unit value, not a bare number like the float fields.
     */
    public static final long fontSize;
    public static final androidx.compose.ui.text.font.r fontWeight;
    public static final long lineHeight;
    public static final long letterSpacing;

    static {
        DpTypeCompanion dpCompanion = DpType.companion;
        minWidth = 112.0F;
        maxWidth = 280.0F;
        minHeight = 48.0F;
        elevation = 3.0F;
        cornerRadius = 4.0F;
        Alignment.Companion.getClass();
        contentAlignment = androidx.compose.ui.b.l;
        TextAlignValue.companion.getClass();
        textAlign = TextAlignValue.DEFAULT;
        horizontalPadding = 12.0F;
        verticalPadding = 8.0F;
        iconSize = 24.0F;
        dividerThickness = 1.0F;
        iconSpacing = 8.0F;
        // Each static final field must be assigned exactly once in this block, so a new constant
        // needs its own assignment here or compilation fails.
        fontSize = TextUnits.toSp(14);
        androidx.compose.ui.text.font.r.b.getClass();
        fontWeight = androidx.compose.ui.text.font.r.j;
        lineHeight = TextUnits.toSp(20);
        // 4294967296L selects the sp unit type
        letterSpacing = TextUnits.pack(4294967296L, 0.1F);
    }
}
