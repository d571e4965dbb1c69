/*
 * Maps LockKeyState ordinals to case numbers 1 to 4 for switches; constants that are not listed
 * stay 0.
 */
package unnamed;

import androidx.compose.ui.test.LockKeyState;

public abstract class LockKeyStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$test$LockKeyState;

    static {
        int[] map = new int[LockKeyState.values().length];
        // Each entry sits in its own try, so a constant missing from the enum at runtime skips
        // only that entry instead of failing class initialization.
        try {
            map[LockKeyState.UP_AND_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LockKeyState.DOWN_AND_ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LockKeyState.UP_AND_ON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LockKeyState.DOWN_AND_OPTIONAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$test$LockKeyState = map;
    }
}
