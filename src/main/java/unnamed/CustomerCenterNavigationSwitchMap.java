/*
 * Maps each NavigationButtonType ordinal to a fixed case number: BACK gives 1, CLOSE gives 2, and
 * any other constant gives 0. Each entry has its own try, so a constant missing at run time raises
 * NoSuchFieldError and leaves its slot at 0 instead of failing initialization.
 */
package unnamed;

import com.revenuecat.purchases.ui.revenuecatui.customercenter.data.CustomerCenterState;

public abstract class CustomerCenterNavigationSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$customercenter$data$CustomerCenterState$NavigationButtonType;

    static {
        int[] iArr = new int[CustomerCenterState.NavigationButtonType.values().length];
        try {
            iArr[CustomerCenterState.NavigationButtonType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CustomerCenterState.NavigationButtonType.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$revenuecat$purchases$ui$revenuecatui$customercenter$data$CustomerCenterState$NavigationButtonType = iArr;
    }
}
