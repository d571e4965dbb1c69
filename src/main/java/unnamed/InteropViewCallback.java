/*
 * Runs one of two actions on an interop view, chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InteropViewCallback implements Function0 {
    public final byte kind;
    public final androidx.compose.ui.viewinterop.a_2 view;

    public InteropViewCallback(androidx.compose.ui.viewinterop.a_2 view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns whatever a_2.e yields for the view, rather than Unit.
                return androidx.compose.ui.viewinterop.a_2.e(this.view);
            default:
                // Any other kind calls z.V() and returns Unit.
                this.view.z.V();
                return Unit.INSTANCE;
        }
    }
}
