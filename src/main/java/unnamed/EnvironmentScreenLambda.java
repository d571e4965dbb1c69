/*
 * Supplies two composable bodies for the environment debug activity, chosen by $r8$classId. Id 0
 * calls DesignSystemTheme with a remembered instance of this class built with id 1, and id 1
 * renders EnvironmentContent with a Function0 built around the activity. Both branches call q with
 * bits of the int argument first and call D instead when q returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.debug_menu.environment.ui.EnvironmentActivity;
import com.global.debug_menu.environment.ui.EnvironmentContentKt;
import com.global.design_system.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EnvironmentScreenLambda implements Function2 {
    public final byte $r8$classId;
    public final EnvironmentActivity this$0;

    public EnvironmentScreenLambda(EnvironmentActivity environmentActivity, byte b) {
        this.$r8$classId = b;
        this.this$0 = environmentActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        switch (this.$r8$classId) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // Passes bit 0 of the flags and whether the low two bits differ from 2. For
                // example, flags 2 give q(0, false) and flags 3 give q(1, true).
                if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    // The nested instance carries id 1, so the theme's content runs the default
                    // branch of this same invoke.
                    ThemeKt.DesignSystemTheme(null, false, null, (Function2) ComposeUtils.rememberComposableLambda(-1878670908, new EnvironmentScreenLambda(this.this$0, (byte) 1), composer2), composer2, 3072, 7);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj).intValue();
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposerScope composerScope2 = androidx.compose.runtime.a_2.a;
                    EnvironmentActivity environmentActivity = this.this$0;
                    boolean y = composer2.y(environmentActivity);
                    Object x = composer2.x();
                    // A new DispatchingThunk2 with id 5 is built and passed to r only when y
                    // returns true for the activity or x returned SelectorHolder.selector.
                    // Otherwise the object from x is reused as the callback.
                    if (y || x == SelectorHolder.selector) {
                        x = new DispatchingThunk2((byte) 5, environmentActivity);
                        composer2.r(x);
                    }
                    EnvironmentContentKt.EnvironmentContent((Function0) x, false, null, composer2, 0, 6);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
