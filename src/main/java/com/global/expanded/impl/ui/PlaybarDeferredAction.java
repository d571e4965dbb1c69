/*
 * Packs two untyped values and a kind into a no-argument function that casts them to the chosen
 * callback's parameter types when invoked.
 */
package com.global.expanded.impl.ui;

import com.global.core.SignInGateOrigin;

import kotlin.jvm.functions.Function0;

public final class PlaybarDeferredAction implements Function0 {
    // Selects which deferred callback runs
    public final byte kind;
    public final Object first;
    public final Object second;

    public PlaybarDeferredAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 casts the values to Runnable and SignInGateOrigin. Any other kind casts them to
        // ExpandedPlaybarViewModel and org.orbitmvi.orbit.syntax.b, so a mismatched pairing throws
        // ClassCastException only at invoke time.
        switch (this.kind) {
            case 0:
                return ExpandedPlaybarViewModel$handlePlayButtonClick$1.runAfterSignIn((Runnable) this.first, (SignInGateOrigin) this.second);
            default:
                return ExpandedPlaybarViewModel$handleShare$1$1.shareCallback((ExpandedPlaybarViewModel) this.first,
                        (org.orbitmvi.orbit.syntax.b) this.second);
        }
    }
}
