/*
 * Builds a table from ButtonPosition ordinals to the fixed case numbers 1 to 4, so a switch on a
 * position can look up its case by ordinal.
 */
package unnamed;

import com.revenuecat.purchases.ui.revenuecatui.customercenter.views.ButtonPosition;

public abstract class ButtonPositionMapping {
    public static final int[] $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$customercenter$views$ButtonPosition;

    static {
        int[] ordinals = new int[ButtonPosition.values().length];
        // Each entry is set in its own try, so a constant missing at run time leaves only its own
        // slot at 0 instead of failing the whole class.
        try {
            ordinals[ButtonPosition.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ButtonPosition.FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ButtonPosition.LAST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ButtonPosition.MIDDLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$customercenter$views$ButtonPosition = ordinals;
    }
}
