/*
 * Builds a table from PeriodType ordinal to a switch case number: TRIAL 1, INTRO 2, NORMAL 3,
 * PREPAID 4.
 */
package unnamed;

import com.revenuecat.purchases.PeriodType;

public abstract class PeriodTypeMapping {
    public static final int[] $SwitchMap$com$revenuecat$purchases$PeriodType;

    static {
        int[] ordinals = new int[PeriodType.values().length];
        // A constant missing at runtime raises NoSuchFieldError; the catch leaves that slot 0 so
        // the class still loads.
        try {
            ordinals[PeriodType.TRIAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PeriodType.INTRO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PeriodType.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PeriodType.PREPAID.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$revenuecat$purchases$PeriodType = ordinals;
    }
}
