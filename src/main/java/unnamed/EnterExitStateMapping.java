/*
 * Builds a table from EnterExitState ordinal to a switch case number: Visible 1, PreEnter 2,
 * PostExit 3.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateMapping {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] ordinals = new int[EnterExitState.values().length];
        // If a constant is missing from the runtime enum, its slot stays 0 and class
        // initialization still completes.
        try {
            ordinals[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = ordinals;
    }
}
