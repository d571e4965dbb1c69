/*
 * Maps each LoginTargetApp ordinal to a switch case number: INSTAGRAM gets 1 and every other app
 * 0.
 */
package unnamed;

import com.facebook.login.LoginTargetApp;

public abstract class LoginTargetAppSwitchMap {
    public static final int[] $SwitchMap$com$facebook$login$LoginTargetApp;

    static {
        int[] is = new int[LoginTargetApp.values().length];
        is[LoginTargetApp.INSTAGRAM.ordinal()] = 1;
        $SwitchMap$com$facebook$login$LoginTargetApp = is;
    }
}
