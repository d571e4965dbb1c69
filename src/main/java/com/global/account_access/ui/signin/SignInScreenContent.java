/*
 * Composable body for the sign-in screen. On each composition it reads the current account-gate
 * and sign-in states and passes them to SignInFormContent, together with the origin and a callback
 * bound to the view model. The callback is remembered in the composer and rebuilt only when the
 * view model instance changes.
 */
package com.global.account_access.ui.signin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.global.account_access.ui.account_gate.AccountGateState;
import com.global.core.SignInGateOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposerScope;
import unnamed.SelectorHolder;

public final class SignInScreenContent implements Function2 {
    public final State accountGateState;
    public final SignInGateOrigin origin;
    public final State signInState;
    public final SignInViewModel viewModel;

    public SignInScreenContent(SignInGateOrigin signInGateOrigin, SignInViewModel signInViewModel, MutableState mutableState, MutableState mutableState2) {
        this.origin = signInGateOrigin;
        this.viewModel = signInViewModel;
        this.accountGateState = mutableState;
        this.signInState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            ComposerScope composerScopes = androidx.compose.runtime.a_2.a;
            // Reading both State values here ties this scope to them, so a change to either one
            // triggers recomposition.
            AccountGateState accountGateState = (AccountGateState) this.accountGateState.getValue();
            SignInState signInState = (SignInState) this.signInState.getValue();
            SignInViewModel signInViewModel = this.viewModel;
            boolean changed = composer.y(signInViewModel);
            Object objX = composer.rememberedValue();
            // A new callback is created when the remembered slot still holds
            // SelectorHolder.selector or when the view model has changed. Otherwise the stored one
            // is reused, so the form receives the same reference.
            if (changed || objX == SelectorHolder.selector) {
                objX = new SignInScreenKt$SignInScreen$2$1$1(signInViewModel);
                composer.updateRememberedValue(objX);
            }
            SigninFormKt.SignInFormContent(accountGateState, signInState, this.origin, (Function1) ((KFunction) objX), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
