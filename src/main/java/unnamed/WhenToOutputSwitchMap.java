/*
 * Lookup table from WhenToOutput ordinals to switch case numbers: NEVER maps to 1, IF_NONZERO to 2
 * and ALWAYS to 3, and any other constant stays 0. Each entry is set inside its own try, so a
 * constant missing at run time throws NoSuchFieldError only for that entry and the rest are still
 * filled.
 */
package unnamed;

import kotlinx.datetime.format.WhenToOutput;

public abstract class WhenToOutputSwitchMap {
    public static final int[] $SwitchMap$kotlinx$datetime$format$WhenToOutput;

    static {
        // Sized from values(), so every ordinal present at run time has a slot, starting at 0.
        int[] ordinals = new int[WhenToOutput.values().length];
        try {
            ordinals[WhenToOutput.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WhenToOutput.IF_NONZERO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WhenToOutput.ALWAYS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$datetime$format$WhenToOutput = ordinals;
    }
}
