/*
 * Wraps one of three playbar view model callbacks as a no-argument function, choosing the callback
 * by a byte kind fixed at construction.
 */
package com.global.expanded.impl.ui;

import kotlin.jvm.functions.Function0;

public final class PlaybarClickAction implements Function0 {
    // Selects which view model callback runs
    public final byte kind;
    public final ExpandedPlaybarViewModel viewModel;

    public PlaybarClickAction(ExpandedPlaybarViewModel expandedPlaybarViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = expandedPlaybarViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        ExpandedPlaybarViewModel expandedPlaybarViewModel = this.viewModel;
        // Kind 0 runs the go-to-live callback and kind 1 confirms a skip. Any other value,
        // including negative bytes, falls through to onSkipDismissed.
        switch (kind) {
            case 0:
                return ExpandedPlaybarViewModel$handleGoToLive$1$2.goToLiveCallback(expandedPlaybarViewModel);
            case 1:
                return ExpandedPlaybarViewModel$handleSkipTrack$1.onSkipConfirmed(expandedPlaybarViewModel);
            default:
                return ExpandedPlaybarViewModel$handleSkipTrack$1.onSkipDismissed(expandedPlaybarViewModel);
        }
    }
}
