/*
 * Maps each FocusStateImpl ordinal to a case number starting at 1 (ActiveParent 1, Active 2,
 * Captured 3, Inactive 4), so code can switch on focus state through the ordinal.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateSwitchMap2 {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // The table is sized by the enum's runtime length, and unset slots stay 0. Each store
        // catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead of failing
        // class initialisation.
        int[] switchMap = new int[FocusStateImpl.values().length];
        try {
            switchMap[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = switchMap;
    }
}
