/*
 * Builds a table from FontWeight ordinal to a case number from 1 to 9, EXTRA_LIGHT through BLACK
 * in order, for switch dispatch on that enum.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.properties.FontWeight;

public abstract class FontWeightOrdinalMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$FontWeight;

    static {
        // Sized by the enum as loaded at runtime, so any constant not listed below keeps the value
        // 0.
        int[] ordinals = new int[FontWeight.values().length];
        // Each store has its own try, so a constant absent at runtime throws NoSuchFieldError only
        // for its own entry while the rest still fill; for example BOLD's slot gets 7.
        try {
            ordinals[FontWeight.EXTRA_LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontWeight.THIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontWeight.LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontWeight.REGULAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontWeight.MEDIUM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontWeight.SEMI_BOLD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontWeight.BOLD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontWeight.EXTRA_BOLD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontWeight.BLACK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$FontWeight = ordinals;
    }
}
