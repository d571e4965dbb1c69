/*
 * Renders one registration form step as a four-argument Kotlin function, chosen by the kind byte
 * fixed at construction: first name, date of birth, gender, country, postcode, or password. Each
 * case reads its field from the RegistrationState held in stateHolder and obtains a change handler
 * bound to the view model, then passes both to the matching screen function. Only the third
 * argument, the Composer, is used; the first, second and fourth are ignored. Handlers are reused
 * from composer.x() and rebuilt only when composer.y(viewModel) returns true or composer.x()
 * returns SelectorHolder.selector.
 */
package com.global.account_access.ui.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.global.guacamole.data.signin.Country;
import com.global.user.domain.DateOfBirth;
import com.global.user.domain.DateOfBirthValidationError;
import com.global.user.domain.FirstName;
import com.global.user.domain.FirstNameValidationError;
import com.global.user.domain.Gender;
import com.global.user.domain.OptionValidationError;
import com.global.user.domain.Password;
import com.global.user.domain.PasswordValidationError;
import com.global.user.domain.Postcode;
import com.global.user.domain.PostcodeValidationError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import unnamed.EmptyComposerSlot;
import unnamed.SelectorHolder;

public final class RegistrationStepContent implements Function4 {
    /**
     * 0 is name, 1 date of birth, 2 gender, 3 country, 4 postcode; 5 and every other byte value,
     * negatives included, reach the password default.
     */
    public final byte kind;
    public final RegistrationViewModel viewModel;
    /**
     * Read again with getValue() inside each case, so every invocation renders the
     * RegistrationState current at that moment, not one captured at construction.
     */
    public final State stateHolder;

    public RegistrationStepContent(RegistrationViewModel registrationViewModel, State state, byte b) {
        this.kind = b;
        this.viewModel = registrationViewModel;
        this.stateHolder = state;
    }

    /**
     * A non-Composer obj3 throws ClassCastException before any screen is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        Unit unit2;
        Unit unit3;
        Unit unit4;
        Unit unit5;
        Unit unit6;
        byte b = this.kind;
        // Fetched once up front and compared by identity in every case to tell whether
        // composer.x() already returned a stored handler.
        EmptyComposerSlot emptyComposerSlot = SelectorHolder.selector;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj3;
                RegistrationState.FieldState<FirstName, FirstNameValidationError> firstName = ((RegistrationState) this.stateHolder.getValue()).getFirstName();
                RegistrationViewModel registrationViewModel = this.viewModel;
                boolean changedInstance = composer.y(registrationViewModel);
                Object cThisThunk = composer.x();
                // Example: on a first pass composer.x() returns the selector, so a new $13 handler
                // is built and passed to composer.r; on a later pass with the same view model both
                // conditions are false and the stored handler is cast and reused.
                if (changedInstance || cThisThunk == emptyComposerSlot) {
                    cThisThunk = new RegistrationScreenKt$RegistrationScreen$6$1$1$13$1$1(registrationViewModel);
                    composer.r(cThisThunk);
                }
                NameScreenKt.NameScreen(firstName, (Function1) cThisThunk, composer, 0);
                unit = Unit.a;
                return unit;
            case 1:
                Composer composer2 = (Composer) obj3;
                // The flag is read again on each invocation, so changing it in state switches
                // which date screen renders on the next pass.
                if (((RegistrationState) this.stateHolder.getValue()).isNativeDatePickerEnabled()) {
                    // Each branch passes composer2.L a different integer before drawing, and both
                    // then reach the single composer2.F() below, so exactly one L is followed by
                    // one F whichever branch runs.
                    composer2.L(-1991553114);
                    RegistrationState.FieldState<DateOfBirth, DateOfBirthValidationError> dateOfBirth = ((RegistrationState) this.stateHolder.getValue()).getDateOfBirth();
                    RegistrationViewModel registrationViewModel2 = this.viewModel;
                    boolean changedInstance2 = composer2.y(registrationViewModel2);
                    Object cThisThunk2 = composer2.x();
                    if (changedInstance2 || cThisThunk2 == emptyComposerSlot) {
                        cThisThunk2 = new RegistrationScreenKt$RegistrationScreen$6$1$1$18$1$1(registrationViewModel2);
                        composer2.r(cThisThunk2);
                    }
                    // Unlike the other screens it takes a null third argument and two trailing
                    // ints, 0 and 4.
                    DateOfBirthScreenWithNativeDatePikerKt.DateOfBirthScreenWithNativeDatePiker(dateOfBirth, (Function1) cThisThunk2, null, composer2, 0, 4);
                } else {
                    composer2.L(-1991430695);
                    RegistrationState.FieldState<DateOfBirth, DateOfBirthValidationError> dateOfBirth2 = ((RegistrationState) this.stateHolder.getValue()).getDateOfBirth();
                    RegistrationViewModel registrationViewModel3 = this.viewModel;
                    boolean changedInstance3 = composer2.y(registrationViewModel3);
                    Object cThisThunk3 = composer2.x();
                    if (changedInstance3 || cThisThunk3 == emptyComposerSlot) {
                        // This branch builds a different handler class ($18$2) from the
                        // native-picker branch ($18$1), though both are bound to the same view
                        // model.
                        cThisThunk3 = new RegistrationScreenKt$RegistrationScreen$6$1$1$18$2$1(registrationViewModel3);
                        composer2.r(cThisThunk3);
                    }
                    DateOfBirthScreenKt.DateOfBirthScreen(dateOfBirth2, (Function1) cThisThunk3, composer2, 0);
                }
                composer2.F();
                unit2 = Unit.a;
                return unit2;
            case 2:
                Composer composer3 = (Composer) obj3;
                RegistrationState.FieldState<Gender, OptionValidationError> gender = ((RegistrationState) this.stateHolder.getValue()).getGender();
                RegistrationViewModel registrationViewModel4 = this.viewModel;
                boolean changedInstance4 = composer3.y(registrationViewModel4);
                Object cThisThunk4 = composer3.x();
                if (changedInstance4 || cThisThunk4 == emptyComposerSlot) {
                    cThisThunk4 = new RegistrationScreenKt$RegistrationScreen$6$1$1$23$1$1(registrationViewModel4);
                    composer3.r(cThisThunk4);
                }
                GenderScreenKt.GenderScreen(gender, (Function1) cThisThunk4, composer3, 0);
                unit3 = Unit.a;
                return unit3;
            case 3:
                Composer composer4 = (Composer) obj3;
                RegistrationState.FieldState<Country, OptionValidationError> country = ((RegistrationState) this.stateHolder.getValue()).getCountry();
                // Country is the only step given a second input, the list of available country
                // strings, read by a separate getValue() call.
                List<String> availableCountries = ((RegistrationState) this.stateHolder.getValue()).getAvailableCountries();
                RegistrationViewModel registrationViewModel5 = this.viewModel;
                boolean changedInstance5 = composer4.y(registrationViewModel5);
                Object cThisThunk5 = composer4.x();
                if (changedInstance5 || cThisThunk5 == emptyComposerSlot) {
                    cThisThunk5 = new RegistrationScreenKt$RegistrationScreen$6$1$1$28$1$1(registrationViewModel5);
                    composer4.r(cThisThunk5);
                }
                CountryScreenKt.CountryScreen(country, availableCountries, (Function1) cThisThunk5, composer4, 0);
                unit4 = Unit.a;
                return unit4;
            case 4:
                Composer composer5 = (Composer) obj3;
                RegistrationState.FieldState<Postcode, PostcodeValidationError> postcode = ((RegistrationState) this.stateHolder.getValue()).getPostcode();
                RegistrationViewModel registrationViewModel6 = this.viewModel;
                boolean changedInstance6 = composer5.y(registrationViewModel6);
                Object cThisThunk6 = composer5.x();
                if (changedInstance6 || cThisThunk6 == emptyComposerSlot) {
                    cThisThunk6 = new RegistrationScreenKt$RegistrationScreen$6$1$1$33$1$1(registrationViewModel6);
                    composer5.r(cThisThunk6);
                }
                PostcodeScreenKt.PostcodeScreen(postcode, (Function1) cThisThunk6, composer5, 0);
                unit5 = Unit.a;
                return unit5;
            // The password handler class is $8, unlike the sequence used by the numbered cases
            // above.
            default:
                Composer composer6 = (Composer) obj3;
                RegistrationState.FieldState<Password, PasswordValidationError> password = ((RegistrationState) this.stateHolder.getValue()).getPassword();
                RegistrationViewModel registrationViewModel7 = this.viewModel;
                boolean changedInstance7 = composer6.y(registrationViewModel7);
                Object cThisThunk7 = composer6.x();
                if (changedInstance7 || cThisThunk7 == emptyComposerSlot) {
                    cThisThunk7 = new RegistrationScreenKt$RegistrationScreen$6$1$1$8$1$1(registrationViewModel7);
                    composer6.r(cThisThunk7);
                }
                PasswordScreenKt.PasswordScreen(password, (Function1) cThisThunk7, composer6, 0);
                unit6 = Unit.a;
                return unit6;
        }
    }
}
