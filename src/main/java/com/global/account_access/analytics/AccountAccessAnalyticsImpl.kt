/*
 * Turns each call into one named event. Origin events carry one "origin" parameter, the field
 * event carries one "field" parameter, and forgot password has no parameters.
 */
package com.global.account_access.analytics

import com.global.account_access.ui.registration.RegistrationFieldName
import com.global.analytics.api.AnalyticsLogger
import com.global.core.SignInGateOrigin
import com.global.user.UserAnalytics

/**
 * Sign-in completion goes through [UserAnalytics], so it is counted like the other sign-ins; the
 * other events are logged here with their origin.
 */
class AccountAccessAnalyticsImpl(
    private val analyticsLogger: AnalyticsLogger,
    private val userAnalytics: UserAnalytics,
) : AccountAccessAnalytics {

    override fun logSignInStarted(origin: SignInGateOrigin) = log("sign_in_started", origin)

    /**
     * No event name or origin parameter is logged here; what is recorded depends on UserAnalytics.
     */
    override fun logSignInCompleted(origin: SignInGateOrigin) = userAnalytics.logSignInCompleted(origin)

    override fun logSignUpStarted(origin: SignInGateOrigin) = log("sign_up_started", origin)

    override fun logSignUpCompleted(origin: SignInGateOrigin) = log("sign_up_completed", origin)

    override fun logGateCloseSelected(origin: SignInGateOrigin) = log("account_gate_closed", origin)

    override fun logForgotPasswordTapped() = analyticsLogger.logEvent("forgot_password_tapped")

    /**
     * The logged value is the field's fieldName property, not the enum constant's name.
     */
    override fun logFormFieldInteraction(fieldName: RegistrationFieldName) =
        analyticsLogger.logEvent("form_field_interaction", "field" to fieldName.fieldName)

    /**
     * The value is the origin's enum constant name, so renaming a SignInGateOrigin constant
     * changes what is logged.
     */
    private fun log(event: String, origin: SignInGateOrigin) =
        analyticsLogger.logEvent(event, "origin" to origin.name)
}
