package com.global.guacamole.data.bff.account

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

/** The account service of the BFF, called with the signed-in user's auth header. */
interface AccountApi {
    /** A one-off token that proves the user to a linked web page (auth_verification_token). */
    @GET("/account/auth-verification-token")
    fun getAuthVerificationToken(@Header("Authorization") authHeader: String): Single<AuthVerificationToken>
}

data class AuthVerificationToken(
    @SerializedName("token") val token: String
)
