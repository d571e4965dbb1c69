/*
 * Declares the analytics events of the account flow; the start, completion and close events take
 * the SignInGateOrigin that opened the gate, and the forgot password and field events take none.
 */
package com.global.account_access.analytics

import com.global.account_access.ui.registration.RegistrationFieldName
import com.global.core.SignInGateOrigin

/** Analytics of the account gate, sign-in and registration screens. */
interface AccountAccessAnalytics {
    fun logSignInStarted(origin: SignInGateOrigin)
    fun logSignInCompleted(origin: SignInGateOrigin)
    fun logSignUpStarted(origin: SignInGateOrigin)
    fun logSignUpCompleted(origin: SignInGateOrigin)
    fun logGateCloseSelected(origin: SignInGateOrigin)
    fun logForgotPasswordTapped()
    fun logFormFieldInteraction(fieldName: RegistrationFieldName)
}
