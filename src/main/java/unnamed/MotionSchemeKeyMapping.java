/*
 * Builds a table that maps each MotionSchemeKeyTokens ordinal to a case number from 1 to 6, so
 * switch code can turn a token into a case number. Each entry is set in its own try block, so a
 * constant that is missing at run time raises NoSuchFieldError, leaves its slot at 0, and does not
 * stop the other slots from filling.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

public abstract class MotionSchemeKeyMapping {
    public static final int[] $SwitchMap$androidx$compose$material3$tokens$MotionSchemeKeyTokens;

    static {
        // Sized from values() so every ordinal has a slot; the slot for FastSpatial's ordinal ends
        // up holding 2.
        int[] ordinals = new int[MotionSchemeKeyTokens.values().length];
        try {
            ordinals[MotionSchemeKeyTokens.DefaultSpatial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MotionSchemeKeyTokens.FastSpatial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MotionSchemeKeyTokens.SlowSpatial.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MotionSchemeKeyTokens.DefaultEffects.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MotionSchemeKeyTokens.FastEffects.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MotionSchemeKeyTokens.SlowEffects.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$tokens$MotionSchemeKeyTokens = ordinals;
    }
}
