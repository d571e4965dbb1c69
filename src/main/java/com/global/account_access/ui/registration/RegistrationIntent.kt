/*
 * Defines the closed set of MVI intents a registration screen can send: one Next click per input
 * step, carrying that step's entered value as a String, plus navigation clicks, loading
 * visibility, field tracking and support-email errors.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviIntent

sealed interface RegistrationIntent : MviIntent {

    data object InitialIntent : RegistrationIntent

    data object StartListeningClicked : RegistrationIntent

    /**
     * Carries whether loading should show, rather than reporting a user action.
     */
    data class Loading(val isVisible: Boolean) : RegistrationIntent

    data class EmailNextClicked(val email: String) : RegistrationIntent

    data class PasswordNextClicked(val password: String) : RegistrationIntent

    data class NameNextClicked(val firstname: String) : RegistrationIntent

    data class DateOfBirthNextClicked(val dateOfBirth: String) : RegistrationIntent

    data class GenderNextClicked(val gender: String) : RegistrationIntent

    data class CountryNextClicked(val country: String) : RegistrationIntent

    data class PostcodeNextClicked(val postcode: String) : RegistrationIntent

    data class CreateAccountClicked(val emailOptIn: Boolean) : RegistrationIntent

    /**
     * Identifies the edited field only by its route; the new text is not included.
     */
    data class OnFieldTextChanged(val screen: RegistrationRoute) : RegistrationIntent

    data object OnSignInClicked : RegistrationIntent

    data object OnForgotPasswordClicked : RegistrationIntent

    data class TryAnotherEmailClicked(val needClearBackStack: Boolean) : RegistrationIntent

    data class OnFormFieldTrackingIntent(
        val fieldName: RegistrationFieldName
    ) : RegistrationIntent

    data class OnCustomerSupportEmailError(val errorText: String?) : RegistrationIntent
}
