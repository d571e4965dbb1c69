/*
 * Supplies a composable body that takes a Composer and an int of change flags. Both type branches
 * run the same code. When composer.q(flags & 1, (flags & 3) != 2) returns true, the body shows
 * FullScreenErrorView for the state's throwable; otherwise it calls composer.D. The state must be
 * an Lce.Error, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.brandhub.ui.BrandHubFragment;
import com.global.error.ui.compose.ErrorsKt;
import com.global.guacamole.mvi3.Lce;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorViewComposable implements Function2 {
    public final byte type;
    public final Lce state;

    public ErrorViewComposable(Lce lce, byte type) {
        this.type = type;
        this.state = lce;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte type = this.type;
        Lce state = this.state;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (type) {
            case 0:
                BrandHubFragment.Companion companion = BrandHubFragment.Companion;
                // With flags 2, the second argument is false because 2 & 3 equals 2; with flags 1
                // or 3, the low bit is 1 as the first argument.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    ErrorsKt.FullScreenErrorView(null, ((Lce.Error) state).getThrowable(), composer, 0, 1);
                    break;
                } else {
                    composer.D();
                    break;
                }
            default:
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    ErrorsKt.FullScreenErrorView(null, ((Lce.Error) state).getThrowable(), composer, 0, 1);
                    break;
                } else {
                    composer.D();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
