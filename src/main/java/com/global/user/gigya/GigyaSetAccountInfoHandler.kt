/*
 * Sends only the profile fields that differ from the initial details and stores the account the
 * service returns. Both detail sets go through toProfileParams, so the comparison uses the
 * service's field names and value types. A successful save is stored with SignInUserModel before
 * the details are emitted, so subscribers only see them once the local copy is updated.
 */
package com.global.user.gigya

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.gigya.error.IAccountInfoErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * Saves changed profile fields with the sign-in service and stores the account it answers with.
 */
class GigyaSetAccountInfoHandler(
    private val gson: Gson,
    private val gigyaApi: IGigyaApi,
    private val errorConverter: IAccountInfoErrorConverter,
    private val signInUserModel: SignInUserModel,
) : ISetAccountInfoHandler {

    /**
     * Nothing is sent until subscription. With no field changed the initial details are emitted
     * as they are.
     */
    override fun updateUserAccountDetails(
        userAccountDetails: UserAccountDetails,
        initialUserAccountDetails: UserAccountDetails,
    ): Observable<UserAccountDetails> = Observable.create { emitter ->
        val initial = GigyaLocalAccountHelper.toProfileParams(initialUserAccountDetails)
        // A field is kept when its value differs from the initial one or the initial lacks it.
        // Changing only firstName from Ann to Anna sends {"firstName":"Anna"}. Empty values are
        // dropped by toProfileParams, so a field cleared to empty is not in this map and is not
        // sent.
        val changed = GigyaLocalAccountHelper.toProfileParams(userAccountDetails)
            .filter { (name, value) -> initial[name] != value }
        // Nothing changed, so no network call is made.
        if (changed.isEmpty()) {
            emitter.onNext(initialUserAccountDetails)
            emitter.onComplete()
            return@create
        }
        gigyaApi.setAccount(mapOf("profile" to gson.toJson(changed)), object : GigyaCallback<GigyaAccount?>() {
            override fun onSuccess(obj: GigyaAccount?) {
                // When the response has no account, the submitted details are stored instead.
                val stored = obj?.let(GigyaLocalAccountHelper::parseGigyaAccount) ?: userAccountDetails
                signInUserModel.setUserDetails(stored).subscribe(
                    {
                        emitter.onNext(stored)
                        emitter.onComplete()
                    },
                    emitter::tryOnError,
                )
            }

            // tryOnError does not pass the error to the global handler when the subscriber has
            // already disposed.
            override fun onError(error: GigyaError?) {
                emitter.tryOnError(errorConverter.toError(error))
            }
        })
    }
}
