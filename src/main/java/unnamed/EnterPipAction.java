/*
 * Zero-argument callback that calls enterPip on the held PipController, if there is one, and
 * returns Unit.
 */
package unnamed;

import com.global.expanded.impl.ui.components.PipController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnterPipAction implements Function0 {
    public final byte variant;
    public final PipController controller;

    public EnterPipAction(PipController pipController, byte variant) {
        this.variant = variant;
        this.controller = pipController;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        PipController pipController = this.controller;
        // Both variant values run the same code, so the byte selects between identical branches; a
        // null controller skips the call but still returns Unit.
        switch (variant) {
            case 0:
                if (pipController != null) {
                    pipController.enterPip();
                }
                return Unit.INSTANCE;
            default:
                if (pipController != null) {
                    pipController.enterPip();
                }
                return Unit.INSTANCE;
        }
    }
}
