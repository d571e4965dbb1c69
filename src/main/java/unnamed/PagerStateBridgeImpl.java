/*
 * Adapts a Compose pager state to the PagerStateBridge interface, forwarding a and b to the
 * state's k and l.
 */
package unnamed;

import com.google.accompanist.pager.PagerStateBridge;

public final class PagerStateBridgeImpl implements PagerStateBridge {
    public final androidx.compose.foundation.pager.d pagerState;

    public PagerStateBridgeImpl(androidx.compose.foundation.pager.d pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final int a() {
        return this.pagerState.k();
    }

    @Override
    public final float b() {
        return this.pagerState.l();
    }
}
