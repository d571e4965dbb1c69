/*
 * Builds a table indexed by Period.Unit ordinal once, at class initialisation. DAY, WEEK, MONTH,
 * YEAR and UNKNOWN get 1 to 5 in that order, and any ordinal not listed stays 0.
 */
package unnamed;

import com.revenuecat.purchases.models.Period;

// Maps Period.Unit ordinals to switch case numbers.
public abstract class PeriodUnitSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$models$Period$Unit;

    static {
        int[] ordinals = new int[Period.Unit.values().length];
        // Each assignment is guarded separately, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            ordinals[Period.Unit.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.Unit.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.Unit.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.Unit.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.Unit.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$models$Period$Unit = ordinals;
    }
}
