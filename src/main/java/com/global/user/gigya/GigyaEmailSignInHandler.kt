/*
 * Signs a user in with email and password through the API login call and reports the result to a
 * SignInListener. On success the account is parsed into user details and passed on. A null
 * account, or any SDK error, reaches the listener as a converted sign-in error. SDK errors are
 * also logged to analytics as a SignInException, except code 403042.
 */
package com.global.user.gigya

import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.logger.api.android_logger.Logger
import com.global.user.gigya.error.ISignInErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel

class GigyaEmailSignInHandler(
    private val signInUserModel: SignInUserModel,
    private val gigyaApi: IGigyaApi,
    private val errorConverter: ISignInErrorConverter,
    private val analytics: AnalyticsLogger,
) : IEmailSignInHandler {

    override fun signIn(email: String, password: String, listener: SignInListener) {
        val successCallback = { details: UserAccountDetails? -> onSignInSuccess(listener, details) }
        val errorCallback = { error: GigyaError? -> onSignInError(listener, error) }
        gigyaApi.login(
            email,
            password,
            object : GigyaLoginCallback<GigyaAccount?>() {
                override fun onError(gigyaError: GigyaError?) {
                    logger.e("login onError: ${gigyaError?.toString()}")
                    // The listener is told of the failure before the analytics report is made.
                    errorCallback(gigyaError)
                    // Errors with code 403042 are not reported to analytics
                    if (gigyaError?.errorCode != 403042) {
                        analytics.logException(SignInException(gigyaError?.toString()))
                    }
                }

                override fun onSuccess(gigyaAccount: GigyaAccount?) {
                    logger.d("login onSuccess: ${gigyaAccount?.toString()}")
                    if (gigyaAccount != null) {
                        val userAccountDetail =
                            GigyaLocalAccountHelper.parseGigyaAccount(gigyaAccount)
                        successCallback(userAccountDetail)
                    } else {
                        // A successful call without an account is reported as an error with a null
                        // error, so it gets the converter's null handling and is not sent to
                        // analytics.
                        errorCallback(null)
                    }
                }
            }
        )
    }

    private fun onSignInSuccess(
        listener: SignInListener,
        userAccountDetails: UserAccountDetails?,
    ) {
        // Null details are dropped, and the listener then gets no call at all.
        userAccountDetails?.let(listener::onSuccess)
    }


    private fun onSignInError(
        listener: SignInListener,
        gigyaError: GigyaError?,
    ) {
        // The converter turns the SDK error, which may be null, into the listener's failure value.
        listener.onSignInFailed(errorConverter.toError(gigyaError))
    }

    companion object {
        private val logger = Logger.create("GIG-", GigyaEmailSignInHandler::class.java)
    }
}
