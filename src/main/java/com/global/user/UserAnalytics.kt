/*
 * Turns sign-in, sign-up and account-screen actions into named events for the AnalyticsLogger.
 * Impl sends every event through one of three private helpers. log sends a bare event name.
 * logFrom adds the origin, the gate manager's visit count read at that moment, and any extra
 * pairs. socialCompleted sends sign_in_completed tagged with a provider. The origin-taking social
 * overloads read the visit count and pass it to the string overloads, and the profile-incomplete
 * transformer logs only while its stream is subscribed and emitting.
 */
package com.global.user

import com.global.analytics.api.AnalyticsLogger
import com.global.core.SignInGateOrigin
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.user.utils.SignInGateManager
import io.reactivex.ObservableTransformer

/**
 * Analytics of sign-in, sign-up and the account screens.
 */
interface UserAnalytics {
    fun logSignInTapped()
    fun logSignOutTapped()
    fun logViewUserDetailsTapped()
    fun logAccountPasswordUpdated()
    fun logAccountPasswordNotUpdated()
    /**
     * Impl's override inherits the null default, and a null screen is sent as an empty gate_screen
     * value.
     */
    fun logSignInCompleted(origin: SignInGateOrigin, gateScreen: HardGateScreenDTO? = null)
    fun logWhyToRegisterSelected(origin: SignInGateOrigin, screen: String)
    fun logAppleCompleted(origin: SignInGateOrigin)
    fun logFacebookCompleted(origin: SignInGateOrigin)
    fun logTwitterCompleted(origin: SignInGateOrigin)
    /**
     * These overloads take the visit count from the caller instead of the gate manager, so the
     * caller decides what total_visits reports.
     */
    fun logAppleCompleted(originScreen: String, totalVisits: Int)
    fun logFacebookCompleted(originScreen: String, totalVisits: Int)
    fun logTwitterCompleted(originScreen: String, totalVisits: Int)
    fun logHardGatePrompted(origin: SignInGateOrigin)
    fun logGatePrompted(origin: SignInGateOrigin, screen: HardGateScreenDTO?)
    fun logProfileFinalisationComplete()
    /** Logs the additional-data step left unfinished, once for each item passing through. */
    fun <T : Any> logProfileFinalisationIncomplete(): ObservableTransformer<T, T>

    /**
     * Every event carries the origin and the number of visits the sign-in gate has counted.
     */
    class Impl(
        private val analyticsLogger: AnalyticsLogger,
        private val signInGateManager: SignInGateManager,
    ) : UserAnalytics {

        override fun logSignInTapped() = log("sign_in_tapped")
        override fun logSignOutTapped() = log("sign_out_tapped")
        override fun logViewUserDetailsTapped() = log("view_user_details_tapped")
        override fun logAccountPasswordUpdated() = log("account_password_updated")
        override fun logAccountPasswordNotUpdated() = log("account_password_not_updated")

        // Shares its event name with socialCompleted. This form has a gate_screen key and no
        // provider key.
        override fun logSignInCompleted(origin: SignInGateOrigin, gateScreen: HardGateScreenDTO?) =
            logFrom("sign_in_completed", origin.name, "gate_screen" to (gateScreen?.toString() ?: ""))

        override fun logWhyToRegisterSelected(origin: SignInGateOrigin, screen: String) =
            logFrom("why_to_register_selected", origin.name, "screen" to screen)

        // totalVisits is read at call time, so the event reports the count as it stands when
        // sign-in finishes.
        override fun logAppleCompleted(origin: SignInGateOrigin) = logAppleCompleted(origin.name, signInGateManager.totalVisits)
        override fun logFacebookCompleted(origin: SignInGateOrigin) = logFacebookCompleted(origin.name, signInGateManager.totalVisits)
        override fun logTwitterCompleted(origin: SignInGateOrigin) = logTwitterCompleted(origin.name, signInGateManager.totalVisits)

        override fun logAppleCompleted(originScreen: String, totalVisits: Int) =
            socialCompleted("apple", originScreen, totalVisits)
        override fun logFacebookCompleted(originScreen: String, totalVisits: Int) =
            socialCompleted("facebook", originScreen, totalVisits)
        override fun logTwitterCompleted(originScreen: String, totalVisits: Int) =
            socialCompleted("twitter", originScreen, totalVisits)

        override fun logHardGatePrompted(origin: SignInGateOrigin) = logFrom("hard_gate_prompted", origin.name)

        override fun logGatePrompted(origin: SignInGateOrigin, screen: HardGateScreenDTO?) =
            logFrom("gate_prompted", origin.name, "gate_screen" to (screen?.toString() ?: ""))

        override fun logProfileFinalisationComplete() = log("profile_finalisation_complete")

        // doOnNext logs once per emitted item and passes the item on unchanged. Completion and
        // errors log nothing, and each subscription logs on its own.
        override fun <T : Any> logProfileFinalisationIncomplete(): ObservableTransformer<T, T> =
            ObservableTransformer { upstream -> upstream.doOnNext { log("profile_finalisation_incomplete") } }

        // Unlike logFrom, total_visits here is the caller's value, not one read from the gate
        // manager.
        private fun socialCompleted(provider: String, originScreen: String, totalVisits: Int) =
            analyticsLogger.logEvent(
                "sign_in_completed",
                "provider" to provider,
                "origin" to originScreen,
                "total_visits" to totalVisits,
            )

        // The extra pairs are spread after origin and total_visits. For example,
        // logFrom("gate_prompted", "HOME", "gate_screen" to "") sends three parameters.
        private fun logFrom(event: String, origin: String, vararg extra: Pair<String, Any>) =
            analyticsLogger.logEvent(event, "origin" to origin, "total_visits" to signInGateManager.totalVisits, *extra)

        // Events sent this way carry no origin or visit count.
        private fun log(event: String) = analyticsLogger.logEvent(event)
    }
}
