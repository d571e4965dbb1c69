/*
 * Renders one of four email-related registration screens as a four-argument Kotlin function,
 * chosen by the kind byte: email entry, confirmation, invalid email, or email already exists. Each
 * case reads its data from the RegistrationState in stateHolder and obtains a handler bound to the
 * view model, rebuilt only when composer.y(viewModel) is true or composer.x() returns
 * SelectorHolder.selector. It then calls the matching screen with that handler. Cases 0, 2 and the
 * default write TRUE, FALSE and FALSE into visibilityState before drawing, while case 1 passes
 * that state to ConfirmationScreen instead.
 */
package com.global.account_access.ui.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.global.account_access.domain.configuration.GlobalIdConfiguration;
import com.global.account_access.ui.registration.error.EmailAlreadyExistsScreenKt;
import com.global.account_access.ui.registration.error.InvalidEmailScreenKt;
import com.global.user.domain.CreatedUser;
import com.global.user.domain.Email;
import com.global.user.domain.EmailValidationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import unnamed.EmptyComposerSlot;
import unnamed.SelectorHolder;

public final class EmailStepContent implements Function4 {
    /**
     * 0 is email entry, 1 confirmation, 2 invalid email; 3 and any other byte value, negatives
     * included, fall to the email-already-exists default.
     */
    public final byte kind;
    public final MutableState visibilityState;
    public final RegistrationViewModel viewModel;
    public final State stateHolder;

    public EmailStepContent(MutableState mutableState, RegistrationViewModel registrationViewModel, State state, byte b) {
        this.kind = b;
        this.visibilityState = mutableState;
        this.viewModel = registrationViewModel;
        this.stateHolder = state;
    }

    /**
     * Only obj3, cast to Composer, is used; obj, obj2 and obj4 are ignored, and a non-Composer
     * obj3 throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        Unit unit2;
        Unit unit3;
        Unit unit4;
        byte b = this.kind;
        EmptyComposerSlot emptyComposerSlot = SelectorHolder.selector;
        State state = this.stateHolder;
        RegistrationViewModel registrationViewModel = this.viewModel;
        MutableState mutableState = this.visibilityState;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj3;
                // Written on every pass through this case, so returning to email entry after an
                // error case that set FALSE puts TRUE back.
                mutableState.setValue(Boolean.TRUE);
                // Each getter calls state.getValue() separately instead of sharing one snapshot of
                // the state.
                boolean isLoading = ((RegistrationState) state.getValue()).isLoading();
                GlobalIdConfiguration globalIdConfiguration = ((RegistrationState) state.getValue()).getGlobalIdConfiguration();
                RegistrationState.FieldState<Email, EmailValidationError> email = ((RegistrationState) state.getValue()).getEmail();
                boolean changedInstance = composer.y(registrationViewModel);
                Object cThisThunk = composer.x();
                // If the view model instance changes, a handler bound to the new instance replaces
                // the stored one, so the screen is not given a handler built for the previous view
                // model.
                if (changedInstance || cThisThunk == emptyComposerSlot) {
                    cThisThunk = new RegistrationScreenKt$RegistrationScreen$6$1$1$3$1$1(registrationViewModel);
                    composer.r(cThisThunk);
                }
                EmailScreenKt.EmailScreen(isLoading, globalIdConfiguration, email, (Function1) cThisThunk, composer, 0);
                unit = Unit.a;
                return unit;
            case 1:
                Composer composer2 = (Composer) obj3;
                CreatedUser createdUser = ((RegistrationState) state.getValue()).getCreatedUser();
                boolean changedInstance2 = composer2.y(registrationViewModel);
                Object cThisThunk2 = composer2.x();
                if (changedInstance2 || cThisThunk2 == emptyComposerSlot) {
                    cThisThunk2 = new RegistrationScreenKt$RegistrationScreen$6$1$1$41$1$1(registrationViewModel);
                    composer2.r(cThisThunk2);
                }
                // Receives the MutableState object itself rather than its value; this is the only
                // case that does not write to it.
                ConfirmationScreenKt.ConfirmationScreen(createdUser, mutableState, (Function1) cThisThunk2, composer2, 48);
                unit2 = Unit.a;
                return unit2;
            case 2:
                Composer composer3 = (Composer) obj3;
                mutableState.setValue(Boolean.FALSE);
                // The invalid-email screen receives the raw string value of the email field, not
                // the FieldState with its validation error that case 0 passes.
                String value = ((RegistrationState) state.getValue()).getEmail().getValue();
                boolean changedInstance3 = composer3.y(registrationViewModel);
                Object cThisThunk3 = composer3.x();
                if (changedInstance3 || cThisThunk3 == emptyComposerSlot) {
                    cThisThunk3 = new RegistrationScreenKt$RegistrationScreen$6$1$1$44$1$1(registrationViewModel);
                    composer3.r(cThisThunk3);
                }
                InvalidEmailScreenKt.InvalidEmailScreen(value, (Function1) cThisThunk3, composer3, 0);
                unit3 = Unit.a;
                return unit3;
            // Same shape as case 2, but with its own handler class ($47) and
            // EmailAlreadyExistsScreen.
            default:
                Composer composer4 = (Composer) obj3;
                mutableState.setValue(Boolean.FALSE);
                String value2 = ((RegistrationState) state.getValue()).getEmail().getValue();
                boolean changedInstance4 = composer4.y(registrationViewModel);
                Object cThisThunk4 = composer4.x();
                if (changedInstance4 || cThisThunk4 == emptyComposerSlot) {
                    cThisThunk4 = new RegistrationScreenKt$RegistrationScreen$6$1$1$47$1$1(registrationViewModel);
                    composer4.r(cThisThunk4);
                }
                EmailAlreadyExistsScreenKt.EmailAlreadyExistsScreen(value2, (Function1) cThisThunk4, composer4, 0);
                unit4 = Unit.a;
                return unit4;
        }
    }
}
