/*
 * Sets up registration navigation and side-effect collection as a two-argument Kotlin function
 * over a Composer and an int flag word. When the flag check passes, it builds or reuses a
 * BranchingCapture from the options list, the three states and the view model. It hands that with
 * navController and the EMAIL route's screen string to l.c, then collects the view model's
 * side-effect Flow with a handler capturing the callbacks, scope, context, scaffold state and
 * onFinished. Both cached objects come from composer.x() and are rebuilt only when their change
 * checks are true or that call returns SelectorHolder.selector; when the flag check fails it calls
 * composer.D() and does nothing else.
 */
package com.global.account_access.ui.registration;

import android.content.Context;

import androidx.compose.material.g0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.compose.l;

import com.global.ui_components.utils.FlowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import unnamed.BranchingCapture;
import unnamed.EmptyComposerSlot;
import unnamed.NavigationHost;
import unnamed.SelectorHolder;

public final class RegistrationNavHost implements Function2 {
    /**
     * All twelve fields are final and set only by the constructor; invoke reads them but never
     * replaces them.
     */
    public final NavigationHost navController;
    public final RegistrationViewModel viewModel;
    public final List options;
    public final State formState;
    public final State errorState;
    public final Function1 onNavigate;
    public final Function1 onAction;
    public final CoroutineScope scope;
    public final Context context;
    public final Function0 onFinished;
    public final MutableState dialogState;
    public final g0 scaffoldState;

    public RegistrationNavHost(NavigationHost navigationHost, RegistrationViewModel registrationViewModel,
                        List list, MutableState mutableState,
                        MutableState mutableState2, Function1 function1,
                        Function1 function12, CoroutineScope coroutineScope,
                        Context context, Function0 function0,
                        MutableState mutableState3,
                        g0 g0Var) {
        this.navController = navigationHost;
        this.viewModel = registrationViewModel;
        this.options = list;
        this.formState = mutableState;
        this.errorState = mutableState2;
        this.onNavigate = function1;
        this.onAction = function12;
        this.scope = coroutineScope;
        this.context = context;
        this.onFinished = function0;
        this.dialogState = mutableState3;
        this.scaffoldState = g0Var;
    }

    /**
     * obj must be a Composer and obj2 an Integer; a null obj2 throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyComposerSlot emptyComposerSlot;
        Unit unit;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Runs the content unless Compose may skip this call
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            String screen = RegistrationRoute.EMAIL.getScreen();
            // The bitwise | runs all four composer checks on every pass; with || the later y and K
            // calls would be skipped once one returned true.
            boolean changedInstance = composer.y(this.options) | composer.K(this.formState) | composer.y(this.viewModel) | composer.K(this.errorState);
            Object cThisThunk = composer.x();
            EmptyComposerSlot emptyComposerSlot2 = SelectorHolder.selector;
            if (changedInstance || cThisThunk == emptyComposerSlot2) {
                BranchingCapture pBranchingCapture = new BranchingCapture(this.options, this.dialogState, this.viewModel, this.formState, this.errorState, (byte) 6);
                composer.r(pBranchingCapture);
                // The selector is copied into emptyComposerSlot on both branches, so the second
                // cache check below compares against the same value.
                emptyComposerSlot = emptyComposerSlot2;
                cThisThunk = pBranchingCapture;
            } else {
                emptyComposerSlot = emptyComposerSlot2;
            }
            // The six nulls and the trailing 0 and 1020 are fixed arguments; only the controller,
            // the screen string and the cached function vary.
            l.c(this.navController, screen, null, null, null, null, null, null, (Function1) cThisThunk, composer, 0,
                    1020);
            // Fetched on every pass and handed straight to the collector below.
            Flow sideEffects = this.viewModel.getSideEffects();
            boolean changedInstance2 = composer.y(this.navController) | composer.K(this.onNavigate);
            Function1 function1 = this.onAction;
            // The change flags for the side-effect handler are combined in steps across the
            // controller, both callbacks, scope, context, view model and onFinished; any true
            // result forces a new handler.
            boolean changedInstance3 = changedInstance2 | composer.K(function1) | composer.y(this.scope);
            boolean changedInstance4 = changedInstance3 | composer.y(this.context) | composer.y(this.viewModel) | (composer.K(this.onFinished));
            boolean changedInstance5 = changedInstance4;
            Object cThisThunk2 = composer.x();
            if (changedInstance5 || cThisThunk2 == emptyComposerSlot) {
                NavigationHost navigationHost = this.navController;
                // The new handler captures the controller, both callbacks, scope, view model,
                // onFinished, scaffoldState and context, with a trailing null argument.
                RegistrationScreenKt$RegistrationScreen$6$2$1 registrationScreenKt$RegistrationScreen$6$2$1 =
                        new RegistrationScreenKt$RegistrationScreen$6$2$1(navigationHost,
                                this.onNavigate, function1,
                                this.scope, this.viewModel, this.onFinished,
                                this.scaffoldState, this.context, null);
                composer.r(registrationScreenKt$RegistrationScreen$6$2$1);
                cThisThunk2 = registrationScreenKt$RegistrationScreen$6$2$1;
            }
            // The cached handler is passed as a Function2 with the Flow; the two nulls and the
            // trailing 0 and 3 are fixed arguments.
            FlowKt.collectWithLifecycle(sideEffects, null, null, (Function2) cThisThunk2, composer, 0, 3);
            unit = Unit.a;
        } else {
            // The skipped branch still returns Unit.a, like the rendering branch.
            composer.D();
            unit = Unit.a;
        }
        return unit;
    }
}
