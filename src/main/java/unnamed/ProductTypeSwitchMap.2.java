/*
 * Maps each ProductType ordinal to a case number: INAPP to 1 and SUBS to 2, with any other
 * constant left at 0.
 */
package unnamed;

import com.revenuecat.purchases.ProductType;

public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$ProductType;

    static {
        int[] mapping = new int[ProductType.values().length];
        try {
            // A missing constant's NoSuchFieldError is swallowed so the other mapping still loads.
            mapping[ProductType.INAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.SUBS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$ProductType = mapping;
    }
}
