/*
 * Switch lookup tables, indexed by enum ordinal, that give the case number used by switches on
 * SettingsButtonStyle and on HelpPath PathType. Each array is sized from values().length and
 * filled once in the static initializer. Any ordinal that is never assigned stays 0.
 */
package unnamed;

import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;
import com.revenuecat.purchases.ui.revenuecatui.customercenter.composables.SettingsButtonStyle;

public abstract class SettingsButtonStyleSwitchMaps {
    public static final int[] $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$customercenter$composables$SettingsButtonStyle;
    public static final int[] $SwitchMap$com$revenuecat$purchases$customercenter$CustomerCenterConfigData$HelpPath$PathType;

    static {
        // FILLED's ordinal slot holds 1 and OUTLINED's holds 2; a switch reads
        // styleMap[style.ordinal()] to pick its case.
        int[] styleMap = new int[SettingsButtonStyle.values().length];
        try {
            styleMap[SettingsButtonStyle.FILLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[SettingsButtonStyle.OUTLINED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$customercenter$composables$SettingsButtonStyle = styleMap;
        // Seven path types get case numbers 1 through 7 in the listed order; for example, CANCEL
        // maps to 5 and CHANGE_PLANS to 7.
        int[] pathTypeMap = new int[CustomerCenterConfigData.HelpPath.PathType.values().length];
        try {
            pathTypeMap[CustomerCenterConfigData.HelpPath.PathType.MISSING_PURCHASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pathTypeMap[CustomerCenterConfigData.HelpPath.PathType.CUSTOM_URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pathTypeMap[CustomerCenterConfigData.HelpPath.PathType.CUSTOM_ACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pathTypeMap[CustomerCenterConfigData.HelpPath.PathType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pathTypeMap[CustomerCenterConfigData.HelpPath.PathType.CANCEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            pathTypeMap[CustomerCenterConfigData.HelpPath.PathType.REFUND_REQUEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            pathTypeMap[CustomerCenterConfigData.HelpPath.PathType.CHANGE_PLANS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$customercenter$CustomerCenterConfigData$HelpPath$PathType = pathTypeMap;
    }
}
