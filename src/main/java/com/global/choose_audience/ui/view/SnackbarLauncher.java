/*
 * Starts, each time it is invoked, a coroutine in the given scope that runs
 * ManageAudienceContentKt$SnackbarIfApplicable$1$1$1 with the button state, snackbarHostState,
 * message and result callback captured at construction. invoke returns right after launching, so
 * the snackbar work runs asynchronously and is tied to the scope's lifetime.
 */
package com.global.choose_audience.ui.view;

import androidx.compose.material.g0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ButtonState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SnackbarLauncher implements Function0 {
    public final CoroutineScope scope;
    public final ButtonState contentState;
    public final g0 snackbarHostState;
    public final String message;
    public final Function1 onSnackbarResult;

    public SnackbarLauncher(CoroutineScope coroutineScope, ButtonState buttonState, g0 hostState, String str, Function1 function1) {
        this.scope = coroutineScope;
        this.contentState = buttonState;
        this.snackbarHostState = hostState;
        this.message = str;
        this.onSnackbarResult = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block immediately.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManageAudienceContentKt$SnackbarIfApplicable$1$1$1(this.contentState, this.snackbarHostState, this.message, this.onSnackbarResult, null));
        return Unit.INSTANCE;
    }
}
