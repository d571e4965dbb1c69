/*
 * Runs a Gigya social login for one provider and reports the outcome to an ISocialSignInListener.
 * login builds four lambdas, wraps them in a GigyaLoginCallback and passes it to
 * IGigyaApi.socialLogin, so each SDK event is logged and routed to one lambda. A returned account
 * is parsed into UserAccountDetails, stored through SignInUserModel and then handed to the
 * listener. A pending registration instead fetches the profile by reg token and asks the listener
 * for missing details, and finishing those details rejoins the same success path.
 */
package com.global.user.social

import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.account.models.Profile
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver
import com.gigya.android.sdk.network.GigyaError
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.logger.api.android_logger.Logger
import com.global.user.gigya.GigyaLocalAccountHelper
import com.global.user.gigya.IMissingInfoHandler
import com.global.user.gigya.SignInListener
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.gigya.error.ISignInErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel

class GigyaSocialLoginHandler(
        private val signInUserModel: SignInUserModel,
        private val gigyaApi: IGigyaApi,
        private val errorConverter: ISignInErrorConverter,
        private val missingInfoHandler: IMissingInfoHandler
) : ISocialLoginHandler {

    override fun login(provider: SocialProvider, listener: ISocialSignInListener) {
        val onDetails = { details: UserAccountDetails -> onSuccess(details, listener) }
        // Null errors reach the converter too, since the paths below report a missing account or
        // reg token as a failure with no GigyaError.
        val onFailure = { error: GigyaError? -> listener.onSignInFailed(errorConverter.convert(error)) }
        // Registration is pending: load the account profile so the missing details can be requested
        val onRegToken = { regToken: String ->
            gigyaApi.getAccount(regToken, accountCallback(
                    { profile ->
                        listener.onRequireEmail(
                                missingInfoHandler.createMissingInfo(profile, regToken, provider, addMissingDetails(listener))
                        )
                    },
                    { error -> listener.onSignInFailed(errorConverter.convert(error)) }
            ))
        }
        val onCancelled = { listener.onCancel() }
        // The lambdas are captured in the callback, so the listener stays referenced until Gigya
        // reports one of the outcomes.
        val callback = loginCallback(onDetails, onFailure, onRegToken, onCancelled)
        gigyaApi.socialLogin(provider, callback)
    }

    private fun onSuccess(details: UserAccountDetails, listener: ISocialSignInListener) {
        // The listener is notified right after subscribing, without waiting for the stored details
        // to complete.
        signInUserModel.setUserDetails(details).doOnComplete { logger.d("setUserDetails complete") }.subscribe()
        listener.onSuccess(details)
    }

    private fun loginCallback(
            onDetails: (UserAccountDetails) -> Unit,
            onFailure: (GigyaError?) -> Unit,
            onRegToken: (String) -> Unit,
            onCancelled: () -> Unit
    ) = object : GigyaLoginCallback<GigyaAccount>() {

        override fun onError(gigyaError: GigyaError?) {
            logger.e("socialLogin onError: $gigyaError")
            onFailure(gigyaError)
        }

        override fun onSuccess(gigyaAccount: GigyaAccount?) {
            logger.d("socialLogin onSuccess: ${gigyaAccount?.toString()}")
            when (gigyaAccount) {
                // A success with no account is treated as a failure carrying a null error.
                null -> onFailure(null)
                else -> onDetails(GigyaLocalAccountHelper.parseGigyaAccount(gigyaAccount))
            }
        }

        override fun onOperationCanceled() {
            logger.d("socialLogin onOperationCanceled")
            onCancelled()
        }

        override fun onPendingRegistration(response: GigyaApiResponse, resolver: IPendingRegistrationResolver) {
            logger.d("socialLogin onPendingRegistration: $response")
            val regToken = resolver.getRegToken()
            // An empty reg token cannot be used to load the account, so it falls back to a failure
            // with a null error.
            if (regToken.isNotEmpty()) {
                onRegToken(resolver.getRegToken())
            } else {
                onFailure(null)
            }
        }
    }

    /**
     * Builds the callback for the reg-token account lookup; only the profile is used, and a
     * missing account or profile is reported as a null error.
     */
    private fun accountCallback(
            profileHandler: (Profile) -> Unit,
            errorHandler: (GigyaError?) -> Unit
    ) = object : GigyaLoginCallback<GigyaAccount>() {

        override fun onSuccess(gigyaAccount: GigyaAccount?) {
            when (val profile = gigyaAccount?.let { it.profile }) {
                null -> errorHandler(null)
                else -> profileHandler(profile)
            }
        }

        override fun onError(gigyaError: GigyaError?) = errorHandler(gigyaError)
    }

    /**
     * Wraps the listener for the missing-info flow, so a completed account also passes through
     * onSuccess (save details, then notify), while failures go straight to the listener.
     */
    private fun addMissingDetails(listener: ISocialSignInListener) = object : SignInListener {
        override fun onSuccess(account: UserAccountDetails) {
            onSuccess(account, listener)
        }

        override fun onSignInFailed(error: GigyaCustomError) = listener.onSignInFailed(error)
    }

    companion object {
        /**
         * Shared by every handler instance and by the anonymous callbacks.
         */
        private val logger = Logger.create("GIG-", GigyaSocialLoginHandler::class.java)
    }

}
