/*
 * Turns a social sign-in into plain callbacks: invoke wraps the given lambdas in a
 * SocialSignInListener and starts the login through ISocialLoginHandler. On success the listener
 * logs a provider-specific completion event, then picks the complete or incomplete account
 * callback. The email and cancel callbacks are optional and are skipped when null.
 */
package com.global.user.social

import com.global.core.SignInGateOrigin
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.UserAnalytics
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaCustomError
import java.io.Serializable

class SocialSignInUseCase(
        private val socialLoginHandler: ISocialLoginHandler,
        private val analytics: UserAnalytics
) {

    operator fun invoke(
            provider: SocialProvider,
            origin: SignInGateOrigin,
            onSuccess: () -> Unit,
            onAccountIncomplete: () -> Unit,
            onSignInFailed: (GigyaCustomError) -> Unit,
            onRequireEmail: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null
    ) {
        // The constructor takes the failure callback before the incomplete-account one, unlike
        // invoke's parameter order, so the arguments are reordered here.
        val listener = SocialSignInListener(origin, provider, onSuccess, onSignInFailed, onAccountIncomplete, onRequireEmail, onCancel)
        socialLoginHandler.login(provider, listener)
    }

    /**
     * Declared inner so its methods can reach the enclosing use case's analytics.
     */
    inner class SocialSignInListener(
            val origin: SignInGateOrigin,
            private val provider: SocialProvider,
            val onSuccessCallback: () -> Unit,
            val onSignInFailedCallback: (GigyaCustomError) -> Unit,
            val onAccountIncomplete: () -> Unit,
            val onRequireEmail: (() -> Unit)?,
            val onCancelCallback: (() -> Unit)?
    ) : ISocialSignInListener {
        override fun onSuccess(account: UserAccountDetails) {
            when (provider) {
                SocialProvider.APPLE -> analytics.logAppleCompleted(origin)
                SocialProvider.FACEBOOK -> analytics.logFacebookCompleted(origin)
                SocialProvider.TWITTER -> analytics.logTwitterCompleted(origin)
                // LOCAL is not a social provider, so no completion event is logged.
                SocialProvider.LOCAL -> Unit
            }

            when {
                // Analytics has already been logged at this point, so an incomplete Apple account
                // logs Apple completed and then calls onAccountIncomplete.
                account.isIncomplete -> onAccountIncomplete()
                else -> onSuccessCallback()
            }
        }

        override fun onSignInFailed(error: GigyaCustomError) = onSignInFailedCallback(error)

        override fun onCancel() {
            onCancelCallback?.invoke()
        }

        /**
         * The missing-info payload is dropped; callers only learn that details are required.
         */
        override fun onRequireEmail(missingInfo: Serializable) {
            onRequireEmail?.invoke()
        }
    }

}
