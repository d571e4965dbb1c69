/*
 * Builds three ordinal-to-case-number tables at class load, for TwoDimensionalAlignment,
 * Badge.Style and FlexDistribution in that order, each used by a switch over its enum. Every table
 * is sized by its enum's run-time values() count and filled one constant per try block, so a
 * constant missing at run time leaves its slot at 0, the default branch, without stopping the
 * other assignments.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.properties.Badge;
import com.revenuecat.purchases.paywalls.components.properties.FlexDistribution;
import com.revenuecat.purchases.paywalls.components.properties.TwoDimensionalAlignment;

public abstract class PaywallLayoutSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$TwoDimensionalAlignment;
    public static final int[] $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$Badge$Style;
    public static final int[] $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$FlexDistribution;

    static {
        // Nine alignment cases, numbered 1 to 9 in block order; for example CENTER gets 7 no
        // matter where it sits in the enum.
        int[] is = new int[TwoDimensionalAlignment.values().length];
        try {
            is[TwoDimensionalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TwoDimensionalAlignment.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TwoDimensionalAlignment.TOP_LEADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TwoDimensionalAlignment.TOP_TRAILING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TwoDimensionalAlignment.BOTTOM_LEADING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TwoDimensionalAlignment.BOTTOM_TRAILING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TwoDimensionalAlignment.CENTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[TwoDimensionalAlignment.LEADING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[TwoDimensionalAlignment.TRAILING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$TwoDimensionalAlignment = is;
        // A fresh array for Badge.Style, since reusing the previous one would mix two enums'
        // ordinals in one table.
        int[] is1 = new int[Badge.Style.values().length];
        try {
            is1[Badge.Style.Overlay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Badge.Style.EdgeToEdge.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Badge.Style.Nested.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$Badge$Style = is1;
        // Numbering restarts at 1 for FlexDistribution, so START is 4 here; a case number means
        // something only within its own table.
        int[] is2 = new int[FlexDistribution.values().length];
        try {
            is2[FlexDistribution.SPACE_AROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[FlexDistribution.SPACE_BETWEEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[FlexDistribution.SPACE_EVENLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[FlexDistribution.START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[FlexDistribution.END.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is2[FlexDistribution.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Each field is assigned once, right after its table is filled, and is never reassigned.
        $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$FlexDistribution = is2;
    }
}
