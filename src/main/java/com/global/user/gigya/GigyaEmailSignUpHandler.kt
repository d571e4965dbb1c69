package com.global.user.gigya

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.result.Result
import com.global.guacamole.utils.time.TimeUtils
import com.global.logger.api.android_logger.Logger
import com.global.user.domain.AccountRequest
import com.global.user.domain.CreateAccountError
import com.global.user.gigya.error.ICreateAccountErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.SignInUserModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.Json

/**
 * Email sign-up with the sign-in service. The profile goes with the registration; the new account
 * is stored and signed in once the service answers.
 */
class GigyaEmailSignUpHandler(
    private val gson: Gson,
    val signInUserModel: SignInUserModel,
    gigyaApi: IGigyaApi,
    errorConverter: ICreateAccountErrorConverter,
    timeUtils: TimeUtils,
    val analyticsLogger: AnalyticsLogger,
) : GigyaAccountCreator(gigyaApi), IGigyaCreateAccountHandler {

    /** Reads error bodies; they carry more fields than the app uses. */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Nothing is sent until subscription. Every outcome, failures included, arrives as a value.
     */
    override fun register(request: AccountRequest): Single<Result<Unit, CreateAccountError>> =
        Single.create { emitter ->
            val profile = buildMap<String, Any> {
                put("firstName", request.firstName.toString())
                put("birthDay", request.dateOfBirth.date.dayOfMonth)
                put("birthMonth", request.dateOfBirth.date.monthValue)
                put("birthYear", request.dateOfBirth.date.year)
                put("gender", request.gender.code)
                put("country", request.country.code)
                request.postcode?.let { put("zip", it.toString()) }
            }
            val params = mapOf(
                "profile" to gson.toJson(profile),
                "data" to gson.toJson(mapOf("emailOptIn" to request.emailOptIn)),
                "finalizeRegistration" to "true",
            )
            gigyaApi.register(
                request.email.toString(),
                request.password.toString(),
                params,
                GigyaEmailSignUpRegisterCallback(
                    { emitter.onSuccess(Result.Success(Unit)) },
                    GigyaSignUpErrorMapper(emitter, this),
                    this,
                ),
            )
        }

    companion object {
        val logger = Logger.create("GIG-", GigyaEmailSignUpHandler::class.java)
    }
}
