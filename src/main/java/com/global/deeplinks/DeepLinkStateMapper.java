/*
 * Maps a DeepLinkViewModel.State to a new state, using a transform chosen once by the byte given
 * to the constructor.
 */
package com.global.deeplinks;

import kotlin.jvm.functions.Function1;

public final class DeepLinkStateMapper implements Function1 {
    public final byte action;

    public DeepLinkStateMapper(byte b) {
        this.action = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.action;
        DeepLinkViewModel.State state = (DeepLinkViewModel.State) obj;
        // Bytes 0, 1 and 2 pick the three deliver helpers. Any other value, such as 3 or -1, falls
        // through to the reset helper's emptyState.
        switch (b) {
            case 0:
                return DeepLinkViewModel$deliver$1.setInFlight(state);
            case 1:
                return DeepLinkViewModel$deliver$1.setConsumed(state);
            case 2:
                return DeepLinkViewModel$deliver$1.clearFlags(state);
            default:
                return DeepLinkViewModel$reset$1.emptyState(state);
        }
    }
}
