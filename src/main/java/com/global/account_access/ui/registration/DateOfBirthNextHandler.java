/*
 * Turns a date-of-birth next click into a LazyStateHolder for the DATE_OF_BIRTH route. The entered
 * text is parsed with a pattern chosen by the NATIVE_DATE_PICKER feature flag and with a LocalDate
 * taken from the supplier on each call. The raw text and the parse result are both handed on,
 * together with the shared core and steps.
 */
package com.global.account_access.ui.registration;

import com.global.feature_toggle.api.Feature;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.mvi3.MviCore;
import com.global.user.domain.DateOfBirth;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.LazyStateHolder;

public final class DateOfBirthNextHandler implements Function1 {
    /**
     * Called once per click, and its result must be a LocalDate or the cast in invoke throws.
     */
    public final Function0 dateSupplier;
    public final FeatureFlagProvider featureFlags;
    public final MviCore core;
    public final RegistrationSteps steps;

    public DateOfBirthNextHandler(FeatureFlagProvider featureFlagProvider, Function0 function0, MviCore mviCore, RegistrationSteps registrationSteps) {
        this.featureFlags = featureFlagProvider;
        this.dateSupplier = function0;
        this.core = mviCore;
        this.steps = registrationSteps;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException for any other action type, and getClass on the next line
        // throws NullPointerException for a null action.
        RegistrationAction.DateOfBirthNextClicked clicked = (RegistrationAction.DateOfBirthNextClicked) obj;
        clicked.getClass();
        DateOfBirth.Companion dateOfBirthCompanion = DateOfBirth.Companion;
        String dateOfBirth = clicked.getDateOfBirth();
        // The native date picker yields a different text format than manual entry
        return new LazyStateHolder(new RegistrationViewModel$3$11$1(Reducers.INSTANCE), clicked.getDateOfBirth(),
                dateOfBirthCompanion.parse(dateOfBirth, this.featureFlags.isEnabled(Feature.NATIVE_DATE_PICKER) ? "dd MMMM uuuu" : "ddMMuuuu", (LocalDate) this.dateSupplier.invoke()),
                this.core, this.steps, RegistrationRoute.DATE_OF_BIRTH, (byte) 6);
    }
}
