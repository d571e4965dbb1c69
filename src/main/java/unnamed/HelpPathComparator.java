/*
 * Orders customer-center help paths by the button style each path type maps to, comparing the
 * styles' ordinals. MISSING_PURCHASE, CUSTOM_URL, CUSTOM_ACTION and UNKNOWN map to OUTLINED;
 * CANCEL, REFUND_REQUEST and CHANGE_PLANS map to FILLED. Both arguments go through the same
 * mapping, and a type or ordinal outside these cases calls ErrorReporter2.report and returns 0.
 */
package unnamed;

import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;
import com.revenuecat.purchases.ui.revenuecatui.customercenter.composables.SettingsButtonStyle;

import java.util.Comparator;

public final class HelpPathComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        SettingsButtonStyle settingsButtonStyle;
        SettingsButtonStyle settingsButtonStyle2;
        int firstOrder;
        int secondOrder;
        CustomerCenterConfigData.HelpPath first = (CustomerCenterConfigData.HelpPath) o1;
        CustomerCenterConfigData.HelpPath.PathType pathType = first.c;
        switch (pathType) {
            case MISSING_PURCHASE:
            case CUSTOM_URL:
            case CUSTOM_ACTION:
            case UNKNOWN:
                settingsButtonStyle = SettingsButtonStyle.OUTLINED;
                break;
            case CANCEL:
            case REFUND_REQUEST:
            case CHANGE_PLANS:
                settingsButtonStyle = SettingsButtonStyle.FILLED;
                break;
            default:
                ErrorReporter2.report();
                return 0;
        }
        // Only ordinals 0 and 1 are ranked, and the rank is the ordinal itself.
        int ordinal = settingsButtonStyle.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter2.report();
                return 0;
            }
            firstOrder = 1;
        } else {
            firstOrder = 0;
        }
        CustomerCenterConfigData.HelpPath second = (CustomerCenterConfigData.HelpPath) o2;
        CustomerCenterConfigData.HelpPath.PathType pathType2 = second.c;
        switch (pathType2) {
            case MISSING_PURCHASE:
            case CUSTOM_URL:
            case CUSTOM_ACTION:
            case UNKNOWN:
                settingsButtonStyle2 = SettingsButtonStyle.OUTLINED;
                break;
            case CANCEL:
            case REFUND_REQUEST:
            case CHANGE_PLANS:
                settingsButtonStyle2 = SettingsButtonStyle.FILLED;
                break;
            default:
                ErrorReporter2.report();
                return 0;
        }
        int ordinal2 = settingsButtonStyle2.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                ErrorReporter2.report();
                return 0;
            }
            secondOrder = 1;
        } else {
            secondOrder = 0;
        }
        // Paths of the same style compare as 0, so a stable sort keeps their existing order.
        // Example: CANCEL and REFUND_REQUEST are both FILLED and tie, while CUSTOM_URL against
        // CANCEL gives -1 or 1 depending on which style has ordinal 0.
        return Integer.valueOf(firstOrder).compareTo(secondOrder);
    }
}
