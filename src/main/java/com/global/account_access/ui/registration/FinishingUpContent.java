/*
 * Renders the finishing-up registration step as a four-argument Kotlin function. It reads the
 * current AccountGateState and the FinishingUp part of RegistrationState, obtains a handler bound
 * to the view model and passes all of them with progressState to FinishingUpScreen; only the third
 * argument, cast to Composer, is used.
 */
package com.global.account_access.ui.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.global.account_access.ui.account_gate.AccountGateState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import unnamed.SelectorHolder;

public final class FinishingUpContent implements Function4 {
    public final MutableState progressState;
    public final RegistrationViewModel viewModel;
    public final State accountGateState;
    public final State registrationState;

    public FinishingUpContent(MutableState mutableState, RegistrationViewModel registrationViewModel, State state, State state2) {
        this.progressState = mutableState;
        this.viewModel = registrationViewModel;
        this.accountGateState = state;
        this.registrationState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        // Both states are read on every invocation, so the screen receives the values current at
        // that pass.
        AccountGateState accountGate = (AccountGateState) this.accountGateState.getValue();
        RegistrationState.FinishingUp finishingUp = ((RegistrationState) this.registrationState.getValue()).getFinishingUp();
        RegistrationViewModel registrationViewModel = this.viewModel;
        boolean changedInstance = composer.y(registrationViewModel);
        Object cThisThunk = composer.x();
        // The stored handler is reused unless composer.y(viewModel) is true or composer.x()
        // returns the selector; in that case a fresh $38 handler is created and handed to
        // composer.r.
        if (changedInstance || cThisThunk == SelectorHolder.selector) {
            cThisThunk = new RegistrationScreenKt$RegistrationScreen$6$1$1$38$1$1(registrationViewModel);
            composer.r(cThisThunk);
        }
        // progressState is passed as the MutableState object itself, not its current value.
        FinishingUpScreenKt.FinishingUpScreen(accountGate, finishingUp, this.progressState, (Function1) cThisThunk, composer, 392);
        return Unit.a;
    }
}
