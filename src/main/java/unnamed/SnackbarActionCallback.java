/*
 * Function0 bound to one SnackbarData, where kind picks the action: 0 dismisses and returns
 * Boolean.TRUE, 1 performs the action, and any other value dismisses; the last two return
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarActionCallback implements Function0 {
    public final byte kind;
    public final SnackbarData data;

    public SnackbarActionCallback(SnackbarData snackbarData, byte kind) {
        this.kind = kind;
        this.data = snackbarData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        SnackbarData snackbarData = this.data;
        switch (kind) {
            case 0:
                snackbarData.dismiss();
                // Only this branch yields a Boolean, so callers of kind 0 must not expect Unit.
                return Boolean.TRUE;
            case 1:
                snackbarData.performAction();
                return Unit.INSTANCE;
            default:
                snackbarData.dismiss();
                return Unit.INSTANCE;
        }
    }
}
