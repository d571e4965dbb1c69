/*
 * Defers handling of one skip-click result until invoked, choosing the handler by a byte kind
 * fixed at construction.
 */
package com.global.expanded.impl.ui;

import com.global.collapsed.impl.domain.HandleSkipClickUseCase;

import kotlin.jvm.functions.Function0;

public final class SkipResultAction implements Function0 {
    // Selects which skip result handler runs
    public final byte kind;
    public final HandleSkipClickUseCase.Result result;

    public SkipResultAction(HandleSkipClickUseCase.Result result, byte kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        HandleSkipClickUseCase.Result result = this.result;
        // Kind 0 casts the result to MyRadioStarted, and any other kind casts it to
        // ShouldShowWelcomeToMyRadioDialog. The kind must therefore match the Result subtype given
        // at construction, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return ExpandedPlaybarViewModel$handleSkipTrack$1.onMyRadioStarted((HandleSkipClickUseCase.Result.MyRadioStarted) result);
            default:
                return ExpandedPlaybarViewModel$handleSkipTrack$1.onShowWelcomeToMyRadioDialog((HandleSkipClickUseCase.Result.ShouldShowWelcomeToMyRadioDialog) result);
        }
    }
}
