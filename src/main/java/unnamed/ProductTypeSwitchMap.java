/*
 * Switch table for ProductType. The slot at SUBS's ordinal holds 1 and every other constant stays
 * 0. If SUBS is missing at run time, the error is ignored and the table stays all zeros.
 */
package unnamed;

import com.revenuecat.purchases.ProductType;

public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$ProductType;

    static {
        int[] iArr = new int[ProductType.values().length];
        try {
            iArr[ProductType.SUBS.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$revenuecat$purchases$ProductType = iArr;
    }
}
