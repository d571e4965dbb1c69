/*
 * Holds three lookup tables that turn the ordinal of an androidsvg enum constant into a small case
 * number, so code can switch on line join, line cap and alignment through an int array lookup.
 * Each table is sized to its enum's values() length, so every ordinal indexes safely, and
 * constants not listed keep 0, which matches none of the assigned numbers.
 */
package unnamed;

import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;

public abstract class SvgSwitchMaps {
    public static final int[] $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin;
    public static final int[] $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap;
    public static final int[] $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment;

    static {
        // Miter, Round and Bevel map to 1, 2 and 3; for example, Round's slot holds 2 whatever its
        // ordinal is.
        int[] lineJoinMap = new int[SVG.Style.LineJoin.values().length];
        $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin = lineJoinMap;
        try {
            // Each assignment has its own try, so a constant that cannot be resolved as a field
            // leaves only its own slot at 0 while the other slots are still filled.
            lineJoinMap[SVG.Style.LineJoin.Miter.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            lineJoinMap[SVG.Style.LineJoin.Round.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            lineJoinMap[SVG.Style.LineJoin.Bevel.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Line caps follow the same scheme: Butt 1, Round 2, Square 3.
        int[] lineCapMap = new int[SVG.Style.LineCap.values().length];
        $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap = lineCapMap;
        try {
            lineCapMap[SVG.Style.LineCap.Butt.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            lineCapMap[SVG.Style.LineCap.Round.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            lineCapMap[SVG.Style.LineCap.Square.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Only eight alignments receive numbers 1 to 8, and any other constant of the enum keeps
        // 0.
        int[] alignmentMap = new int[PreserveAspectRatio.Alignment.values().length];
        $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment = alignmentMap;
        try {
            alignmentMap[PreserveAspectRatio.Alignment.xMidYMin.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            alignmentMap[PreserveAspectRatio.Alignment.xMidYMid.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            alignmentMap[PreserveAspectRatio.Alignment.xMidYMax.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            alignmentMap[PreserveAspectRatio.Alignment.xMaxYMin.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            alignmentMap[PreserveAspectRatio.Alignment.xMaxYMid.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            alignmentMap[PreserveAspectRatio.Alignment.xMaxYMax.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            alignmentMap[PreserveAspectRatio.Alignment.xMinYMid.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            alignmentMap[PreserveAspectRatio.Alignment.xMinYMax.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
