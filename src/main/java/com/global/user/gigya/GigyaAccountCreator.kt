/*
 * Finishes a pending registration by sending the registration token to the
 * accounts.finalizeRegistration endpoint through the injected API. On success the response is
 * parsed into an account. The account's session is installed on the API before the parsed details
 * reach the success callback. A response with no account or no session goes to the error callback
 * with a null error. Subclasses reach the API through the protected field.
 */
package com.global.user.gigya

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.logger.api.android_logger.Logger
import com.global.user.gigya.network.IGigyaApi

abstract class GigyaAccountCreator(
    protected val gigyaApi: IGigyaApi,
) {

    /**
     * Returns at once; the result arrives later through the SDK callback, and each SDK outcome
     * ends in one call to either successCallback or errorCallback.
     */
    fun finaliseRegistration(regToken: String,
                             successCallback: (UserAccountDetails) -> Unit,
                             errorCallback: (GigyaError?) -> Unit
    ) {

        val params: Map<String, String> = mapOf("regToken" to regToken)
        gigyaApi.sendRequest(
            "accounts.finalizeRegistration",
            params,
            object : GigyaCallback<GigyaApiResponse>() {
                override fun onError(error: GigyaError?) {
                    // Every field is read null-safely because the SDK may pass a null error, which
                    // is then logged as null values.
                    val errorCode = error?.errorCode
                    val message = error?.localizedMessage
                    val data = error?.data
                    logger.e(
                        "Failed to finalize registration. " +
                                "Error code: $errorCode, " +
                                "Message: $message, " +
                                "Data: $data"
                    )
                    errorCallback(error)
                }

                override fun onSuccess(response: GigyaApiResponse?) {
                    logger.d("Success on finalize registration: ${response?.asJson()}")
                    val account = response?.parseTo(GigyaAccount::class.java)
                    if (account != null) {
                        val session = account.sessionInfo
                        val success = { successCallback(GigyaLocalAccountHelper.parseGigyaAccount(account)) }
                        val error = { errorCallback(null) }
                        // The session is set before success is reported, so work done in the
                        // success callback already runs with it in place; an account without a
                        // session counts as a failed registration.
                        if (session != null) {
                            gigyaApi.setSession(session)
                            success()
                        } else {
                            error()
                        }
                    } else {
                        errorCallback(null)
                    }
                }
            }
        )
    }

    companion object {
        private val logger = Logger.create("GIG-", GigyaAccountCreator::class.java)
    }
}
