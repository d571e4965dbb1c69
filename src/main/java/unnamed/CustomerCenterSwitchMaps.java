/*
 * Maps each ScreenOfferingType ordinal to a case number, CURRENT to 1 and SPECIFIC to 2, so
 * switches can branch on the array entry; any other constant stays 0.
 */
package unnamed;

import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;

public abstract class CustomerCenterSwitchMaps {
    public static final int[] $SwitchMap$com$revenuecat$purchases$customercenter$CustomerCenterConfigData$ScreenOffering$ScreenOfferingType;

    static {
        int[] is = new int[CustomerCenterConfigData.ScreenOffering.ScreenOfferingType.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant missing from the enum at run
        // time leaves its slot at 0 instead of failing class initialization.
        try {
            is[CustomerCenterConfigData.ScreenOffering.ScreenOfferingType.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomerCenterConfigData.ScreenOffering.ScreenOfferingType.SPECIFIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$customercenter$CustomerCenterConfigData$ScreenOffering$ScreenOfferingType = is;
    }
}
