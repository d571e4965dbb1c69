/*
 * Turns a boolean and a byte kind into a one-argument state reducer that applies the flag to a
 * PlaybarStateHolder.
 */
package com.global.expanded.impl.ui;

import kotlin.jvm.functions.Function1;

import unnamed.PlaybarStateHolder;

public final class PlaybarScreenStateAction implements Function1 {
    // Selects which state reducer runs
    public final byte kind;
    public final boolean enabled;

    public PlaybarScreenStateAction(boolean enabled, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        PlaybarStateHolder playbarStateHolder = (PlaybarStateHolder) obj;
        // Kind 0 passes the flag to the full-screen reducer, and any other kind passes it to the
        // screen-visible reducer. Both reducers get the argument cast to PlaybarStateHolder.
        switch (kind) {
            case 0:
                return ExpandedPlaybarViewModel$handleFullScreenChanged$1.reduceFullScreen(enabled, playbarStateHolder);
            default:
                return ExpandedPlaybarViewModel$handleScreenVisibleChanged$1.reduceScreenVisible(enabled, playbarStateHolder);
        }
    }
}
