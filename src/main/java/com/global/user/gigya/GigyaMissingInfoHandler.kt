/*
 * Completes a social registration that the sign-in service paused for missing profile data.
 * createMissingInfo builds a GigyaExtraInfo holding the registration token, the provider and the
 * fields to send. It submits that info at once only when the profile already has an email.
 * provideMissingInfo saves the fields on the pending registration with accounts.setAccountInfo,
 * then finalises the registration, stores the account details and reports to the SignInListener.
 */
package com.global.user.gigya

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.Profile
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.global.user.gigya.error.ISignInErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable

/**
 * Finishes social registrations that stopped for missing profile data: the collected fields are
 * saved on the pending registration, which is then finalised and signed in.
 */
class GigyaMissingInfoHandler(
    private val gson: Gson,
    private val signInUserModel: SignInUserModel,
    gigyaApi: IGigyaApi,
    private val errorConverter: ISignInErrorConverter,
) : GigyaAccountCreator(gigyaApi), IMissingInfoHandler {

    /**
     * A blank gender is sent as unspecified ("u").
     */
    override fun createMissingInfo(
        profile: Profile,
        regToken: String,
        provider: SocialProvider,
        signInListener: SignInListener,
    ): Serializable {
        // An insertion-ordered map of profile fields to send. Only gender is ever put here, and
        // the map stays empty when the profile already has a gender.
        val missing = LinkedHashMap<String, String>()
        if (profile.gender.isNullOrBlank()) {
            missing["gender"] = "u"
        }
        val info = GigyaExtraInfo(regToken, provider, missing)
        // Without an email nothing is sent now, and the returned info is what a later
        // provideMissingInfo call takes.
        if (!profile.email.isNullOrBlank()) {
            provideMissingInfo(info, signInListener)
        }
        return info
    }

    override fun provideMissingInfo(gigyaUserInfo: GigyaExtraInfo, signInListener: SignInListener) {
        val regToken = gigyaUserInfo.regToken
        // The fields go as one JSON string under profile, for example {"gender":"u"}.
        val params = mapOf("regToken" to regToken, "profile" to gson.toJson(gigyaUserInfo.profileMissingInfo))
        gigyaApi.sendRequest("accounts.setAccountInfo", params, object : GigyaCallback<GigyaApiResponse>() {
            // The response body is not read; success only moves on to finalising the same
            // registration token. Stored details are reported on the main thread, and a failure to
            // store them is reported as a sign-in failure with no service error.
            override fun onSuccess(obj: GigyaApiResponse?) =
                finaliseRegistration(
                    regToken,
                    { details ->
                        signInUserModel.setUserDetails(details).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            { signInListener.onSuccess(details) },
                            { signInListener.onSignInFailed(errorConverter.toError(null as GigyaError?)) },
                        )
                    },
                    { error -> signInListener.onSignInFailed(errorConverter.toError(error)) },
                )

            // If saving the fields fails, the registration is not finalised.
            override fun onError(error: GigyaError?) =
                signInListener.onSignInFailed(errorConverter.toError(error))
        })
    }
}
