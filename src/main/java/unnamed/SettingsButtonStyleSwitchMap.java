/*
 * Switch table for SettingsButtonStyle. FILLED's ordinal maps to 1, OUTLINED's to 2, and any other
 * constant stays 0. Each slot is filled in its own try, so a constant missing at run time only
 * leaves its own slot at 0.
 */
package unnamed;

import com.revenuecat.purchases.ui.revenuecatui.customercenter.composables.SettingsButtonStyle;

public abstract class SettingsButtonStyleSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$customercenter$composables$SettingsButtonStyle;

    static {
        int[] iArr = new int[SettingsButtonStyle.values().length];
        try {
            iArr[SettingsButtonStyle.FILLED.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SettingsButtonStyle.OUTLINED.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$customercenter$composables$SettingsButtonStyle = iArr;
    }
}
