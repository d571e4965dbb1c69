/*
 * Changes the password by sending the old and new passwords as account fields to setAccount.
 * Failures pass through the error converter, and only the converter's message reaches the
 * listener. A success callback that carries a null account counts as a failure: it is routed
 * through onError with a null error.
 */
package com.global.user.gigya

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import com.global.logger.api.android_logger.Logger
import com.global.user.gigya.error.IChangePasswordErrorConverter
import com.global.user.gigya.network.IGigyaApi

class GigyaChangePasswordHandler(
    private val gigyaApi: IGigyaApi,
    private val errorConverter: IChangePasswordErrorConverter,
) : IChangePasswordHandler {

    override fun update(oldPassword: String, newPassword: String, listener: ChangePasswordListener) {
        gigyaApi.setAccount(
            mapOf("password" to oldPassword, "newPassword" to newPassword),
            object : GigyaCallback<GigyaAccount?>() {
                override fun onError(gigyaError: GigyaError?) {
                    logger.e("updatePassword onError: ${gigyaError?.toString()}")
                    listener.onUpdateFailed(errorConverter.toError(gigyaError).message)
                }

                override fun onSuccess(gigyaAccount: GigyaAccount?) {
                    logger.d("updatePassword onSuccess: ${gigyaAccount?.toString()}")
                    if (gigyaAccount != null) {
                        listener.onSuccess()
                    } else {
                        // Reusing the error path gives a null account the same logging, and the
                        // converter's message for a null error.
                        onError(null)
                    }
                }
            }
        )
    }

    companion object {
        private val logger = Logger.create("GIG-", GigyaChangePasswordHandler::class.java)
    }
}
