/*
 * Reacts to the outcome of a social sign-in for one provider. On success it logs a completion
 * event for that provider, carrying the origin screen and the sign-in gate's visit total. It then
 * either sends a navigation side effect to the additional-data route over the channel, or opens
 * the main activity and closes the current one. Cancel, failure and email-required callbacks do
 * nothing.
 */
package com.global.account_access.ui.signin

import com.global.account_access.api.AccountAccessRoute
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.MainActivityLink
import com.global.user.UserAnalytics
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.social.ISocialSignInListener
import com.global.user.utils.SignInGateManager

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

data class SocialSignInListener(
    val navigator: INavigator,
    val originScreen: String,
    val signInSideEffects: Channel<SignInSideEffects>,
    val viewModelScope: CoroutineScope,
    private val analytics: UserAnalytics,
    private val signInGateManager: SignInGateManager,
    private val provider: SocialProvider
) : ISocialSignInListener {

    override fun onCancel() {}

    override fun onSuccess(account: UserAccountDetails) {
        // Providers other than these three hit the else branch and return early, so they get
        // neither analytics nor navigation.
        when (this.provider) {
            SocialProvider.APPLE -> {
                analytics.logAppleCompleted(
                    originScreen,
                    signInGateManager.totalVisits
                )
            }
            SocialProvider.FACEBOOK -> {
                analytics.logFacebookCompleted(
                    originScreen,
                    signInGateManager.totalVisits
                )
            }
            SocialProvider.TWITTER -> {
                analytics.logTwitterCompleted(
                    originScreen,
                    signInGateManager.totalVisits
                )
            }
            else -> return
        }

        // An incomplete account is sent on to collect more data instead of reaching the main
        // screen.
        if (account.isIncomplete) {
            // send on the channel is a suspending call, so it runs in a coroutine on the view
            // model scope rather than directly inside this callback.
            viewModelScope.launch {
                signInSideEffects.send(
                    SignInSideEffects.Navigate(
                        route = AccountAccessRoute.ADDITIONAL_DATA,
                    )
                )
            }
        } else {
            // The main screen is opened before the current activity is closed.
            navigator.navigate(MainActivityLink)
            navigator.closeActivity()
        }
    }

    override fun onSignInFailed(description: GigyaCustomError) {}

    override fun onRequireEmail(missingInfo: Serializable) {}
}
