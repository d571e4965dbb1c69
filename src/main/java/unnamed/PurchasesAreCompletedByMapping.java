/*
 * Holds a lookup table from PurchasesAreCompletedBy ordinals to switch case numbers, with MY_APP
 * mapped to 1 and REVENUECAT to 2. The table is filled once in the static initializer, and
 * constants without an entry keep 0.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesAreCompletedBy;

public abstract class PurchasesAreCompletedByMapping {
    public static final int[] $SwitchMap$com$revenuecat$purchases$PurchasesAreCompletedBy;

    static {
        // Sized from the enum present at run time, so any extra constants get slots holding 0.
        int[] mapping = new int[PurchasesAreCompletedBy.values().length];
        // NoSuchFieldError is caught when the run-time enum lacks this constant, and its entry is
        // skipped without failing class initialization.
        try {
            mapping[PurchasesAreCompletedBy.MY_APP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PurchasesAreCompletedBy.REVENUECAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$revenuecat$purchases$PurchasesAreCompletedBy = mapping;
    }
}
