/*
 * Defines every action the registration screen's MVI layer can receive: button clicks, per-step
 * submissions that each carry the single value entered, loading toggles, and tracking and error
 * events.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction

sealed interface RegistrationAction : MviAction {
    data object StartListeningClicked : RegistrationAction
    data object OnSignInClicked : RegistrationAction
    data object OnForgotPasswordClicked : RegistrationAction
    /**
     * Carries the route of the step whose field changed, not the field's new value.
     */
    data class FieldChanged(val screen: RegistrationRoute): RegistrationAction
    data class EmailNextClicked(val email: String) : RegistrationAction
    data class PasswordNextClicked(val password: String) : RegistrationAction
    data class NameNextClicked(val firstname: String) : RegistrationAction
    data class DateOfBirthNextClicked(val dateOfBirth: String) : RegistrationAction
    data class GenderNextClicked(val gender: String): RegistrationAction
    data class CountryNextClicked(val country: String): RegistrationAction
    data class PostcodeNextClicked(val postcode: String): RegistrationAction
    /**
     * Unlike the step actions, this carries no form value, only the email opt-in choice.
     */
    data class CreateAccountClicked(val emailOptIn: Boolean): RegistrationAction
    data class Loading(val isVisible: Boolean): RegistrationAction
    data class TryAnotherEmailClicked(val needClearBackStack: Boolean) : RegistrationAction
    data object InitialAction : RegistrationAction
    /**
     * errorText is nullable, like the message of RegistrationError.CustomerSupportEmail.
     */
    data class OnCustomerSupportEmailError(val errorText: String?) : RegistrationAction
    data class OnFormFieldTrackingIntent(val fieldName: RegistrationFieldName) : RegistrationAction

}
