/*
 * Switch table for GetOfferingsErrorHandlingBehavior. Each constant's ordinal indexes the array:
 * SHOULD_FALLBACK_TO_CACHED_OFFERINGS maps to 1, SHOULD_NOT_FALLBACK to 2, and any other constant
 * stays 0. Each slot is filled in its own try, so a constant missing at run time only leaves its
 * own slot at 0.
 */
package unnamed;

import com.revenuecat.purchases.common.GetOfferingsErrorHandlingBehavior;

public abstract class GetOfferingsSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$common$GetOfferingsErrorHandlingBehavior;

    static {
        int[] iArr = new int[GetOfferingsErrorHandlingBehavior.values().length];
        try {
            iArr[GetOfferingsErrorHandlingBehavior.SHOULD_FALLBACK_TO_CACHED_OFFERINGS.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[GetOfferingsErrorHandlingBehavior.SHOULD_NOT_FALLBACK.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$revenuecat$purchases$common$GetOfferingsErrorHandlingBehavior = iArr;
    }
}
