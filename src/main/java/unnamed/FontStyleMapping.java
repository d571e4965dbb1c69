/*
 * Builds an ordinal-indexed table mapping NORMAL to 1 and ITALIC to 2, leaving 0 for any other
 * constant.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.properties.FontStyle;

public abstract class FontStyleMapping {
    public static final int[] $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$FontStyle;

    static {
        int[] is = new int[FontStyle.values().length];
        // Guarded so a constant missing at run time leaves the table usable.
        try {
            is[FontStyle.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FontStyle.ITALIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$FontStyle = is;
    }
}
