/*
 * Turns a playback position into a subtitle stream. It asks the catch-up controller's
 * brandDataUseCase for that position, maps the result to text, and emits an empty string first.
 * Errors are replaced by an empty string, so subscribers get "" followed by the subtitle, or ""
 * twice when the lookup fails.
 */
package com.global.collapsed.impl.ui.presenter.controllers;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

public final class CatchUpSubtitleMapper implements Function1 {
    public final CatchUpPlaybarController catchUpController;

    public CatchUpSubtitleMapper(CatchUpPlaybarController catchUpPlaybarController) {
        this.catchUpController = catchUpPlaybarController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives boxed as a Number and is narrowed with intValue, so a long value
        // would be truncated.
        int currentPosition = ((Number) obj).intValue();
        Observable observableStartWithItem = this.catchUpController.brandDataUseCase.invoke(currentPosition).map(CatchUpPlaybarController$invoke$subtitleObservable$1$1.INSTANCE).toObservable().onErrorReturnItem("").startWithItem("");
        return observableStartWithItem;
    }
}
