/*
 * Fixed drawing constants for an indicator, all assigned once in the static initialiser and never
 * changed afterwards. Three of them are wrapped through SizedValues.of. The rest are plain float
 * literals for the start angle, inset, sweep, radii and line lengths, as their names give them.
 */
package unnamed;

public abstract class IndicatorDefaults {
    public static final SizedValue indicatorCircleAtRingSize;
    public static final float indicatorArcStartAngle;
    public static final float indicatorArcInset;
    public static final float indicatorArcOutsetSweep;
    public static final float indicatorDotRadius;
    public static final float indicatorLineLength;
    public static final float indicatorCircleRadius;
    public static final SizedValue indicatorHorizontalPadding;
    public static final float indicatorHorizontalRadius;
    public static final float indicatorHorizontalLineLength;
    public static final SizedValue indicatorHorizontalSpaceBetweenDisplayAndIcon;

    static {
        DpUnitsCompanion companion = DpUnits.COMPANION;
        indicatorCircleAtRingSize = SizedValues.of(4.0f);
        indicatorArcStartAngle = 180.0f;
        indicatorArcInset = 20.0f;
        indicatorArcOutsetSweep = 220.0f;
        indicatorDotRadius = 16.0f;
        indicatorLineLength = 100.0f;
        indicatorCircleRadius = 48.0f;
        indicatorHorizontalPadding = SizedValues.of(24.0f);
        indicatorHorizontalRadius = 60.0f;
        indicatorHorizontalLineLength = 22.0f;
        // This spacing is taken from CommonDimens.standard rather than from a literal, so it
        // changes whenever that shared value changes.
        indicatorHorizontalSpaceBetweenDisplayAndIcon = SizedValues.of(CommonDimens.standard);
    }
}
