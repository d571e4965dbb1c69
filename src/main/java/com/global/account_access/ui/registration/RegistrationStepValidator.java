/*
 * Validates one registration field per instance, with the variant byte picking the step. The
 * matching click action is cast, its raw text is parsed by that field's domain parser, and the raw
 * value, parse result, core, steps and route go into a LazyStateHolder. Variants 0 to 3 cover
 * password, name, gender and country. Any other value, not just 4, falls through to postcode, so a
 * mismatched variant only shows up as a ClassCastException when the action is cast.
 */
package com.global.account_access.ui.registration;

import com.global.guacamole.mvi3.MviCore;
import com.global.user.domain.CountryKt;
import com.global.user.domain.FirstName;
import com.global.user.domain.Gender;
import com.global.user.domain.Password;
import com.global.user.domain.Postcode;

import kotlin.jvm.functions.Function1;

import unnamed.LazyStateHolder;

public final class RegistrationStepValidator implements Function1 {
    // Selects which registration step this handler validates
    public final byte variant;
    public final MviCore core;
    public final RegistrationSteps steps;

    public RegistrationStepValidator(MviCore core, RegistrationSteps registrationSteps, byte variant) {
        this.variant = variant;
        this.core = core;
        this.steps = registrationSteps;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The action passed in must match the variant, and getClass on the next line
                // throws NullPointerException for a null action.
                RegistrationAction.PasswordNextClicked clicked = (RegistrationAction.PasswordNextClicked) obj;
                clicked.getClass();
                return new LazyStateHolder(new RegistrationViewModel$3$9$1(Reducers.INSTANCE), clicked.getPassword(), Password.Companion.parse(clicked.getPassword()), core, steps, RegistrationRoute.PASSWORD, (byte) 6);
            case 1:
                RegistrationAction.NameNextClicked clicked2 = (RegistrationAction.NameNextClicked) obj;
                clicked2.getClass();
                // Only the first name is read and parsed for the NAME route.
                return new LazyStateHolder(new RegistrationViewModel$3$10$1(Reducers.INSTANCE), clicked2.getFirstname(), FirstName.Companion.parse(clicked2.getFirstname()), core, steps, RegistrationRoute.NAME, (byte) 6);
            case 2:
                RegistrationAction.GenderNextClicked clicked3 = (RegistrationAction.GenderNextClicked) obj;
                clicked3.getClass();
                return new LazyStateHolder(new RegistrationViewModel$3$12$1(Reducers.INSTANCE), clicked3.getGender(), Gender.Companion.parse(clicked3.getGender()), core, steps, RegistrationRoute.GENDER, (byte) 6);
            case 3:
                // Country is the only step parsed by a top-level function rather than a companion
                // parse method.
                RegistrationAction.CountryNextClicked clicked4 = (RegistrationAction.CountryNextClicked) obj;
                clicked4.getClass();
                return new LazyStateHolder(new RegistrationViewModel$3$13$1(Reducers.INSTANCE), clicked4.getCountry(), CountryKt.parseCountry(clicked4.getCountry()), core, steps, RegistrationRoute.COUNTRY, (byte) 6);
            default:
                RegistrationAction.PostcodeNextClicked clicked5 = (RegistrationAction.PostcodeNextClicked) obj;
                clicked5.getClass();
                return new LazyStateHolder(new RegistrationViewModel$3$14$1(Reducers.INSTANCE), clicked5.getPostcode(), Postcode.Companion.parse(clicked5.getPostcode()), core, steps, RegistrationRoute.POSTCODE, (byte) 6);
        }
    }
}
