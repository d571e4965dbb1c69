package com.global.user.gigya

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError

/**
 * Ends one sign-up: a created account is stored as the signed-in one before [onRegistered] runs;
 * a failure, or an answer without an account, goes to [onFailure].
 */
class GigyaEmailSignUpRegisterCallback(
    private val onRegistered: () -> Unit,
    private val onFailure: (GigyaError?) -> Unit,
    private val handler: GigyaEmailSignUpHandler,
) : GigyaCallback<GigyaAccount>() {

    override fun onSuccess(obj: GigyaAccount?) {
        if (obj == null) {
            onFailure(null)
            return
        }
        handler.signInUserModel
            .setUserDetails(GigyaLocalAccountHelper.parseGigyaAccount(obj))
            .subscribe(onRegistered) { error ->
                handler.analyticsLogger.logException(error)
                onFailure(null)
            }
    }

    override fun onError(error: GigyaError?) {
        GigyaEmailSignUpHandler.logger.e("register onError: $error")
        onFailure(error)
    }
}
