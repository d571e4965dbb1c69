/*
 * Produces a paywall value on demand from the stored argument. Kind 0 yields a debug-menu
 * ShowPaywallScreen side effect, and any other kind yields PaywallRoutes.forArgument.
 */
package unnamed;

import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationViewModel;
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument;

import kotlin.jvm.functions.Function0;

public final class ShowPaywallAction implements Function0 {
    public final byte kind;
    public final PaywallScreenArgument argument;

    /**
     * Both branches use the same argument; kind alone decides whether a side effect or a route
     * comes back.
     */
    public ShowPaywallAction(PaywallScreenArgument paywallScreenArgument, byte kind) {
        this.kind = kind;
        this.argument = paywallScreenArgument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DebugMenuMonetizationViewModel.SideEffect.ShowPaywallScreen(this.argument);
            default:
                return PaywallRoutes.forArgument(this.argument);
        }
    }
}
