/*
 * Caches the backend token for the signed-in account and refreshes it under a mutex. getAuthToken
 * clears the cache when no one is signed in and returns the cached token unless forceRefresh is
 * set. Otherwise it calls fetchToken, stores a successful result and reads the account with
 * fetchAccount to pass to onUserUpdated. Both fetches turn the service's callbacks into suspending
 * calls.
 */
package com.global.user.gigya

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.gigya.error.IAccountInfoErrorConverter
import com.global.user.gigya.network.IGigyaApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Gets the token the app's backend accepts for the signed-in account. The token is kept until a
 * caller forces a refresh; each fetch also reads the account again and hands it to the caller.
 * [mutex] keeps concurrent callers to one fetch.
 */
class GigyaGetAccountInfoHandler(
    private val gigyaApi: IGigyaApi,
    private val errorConverter: IAccountInfoErrorConverter,
    private val mutex: Mutex = Mutex(),
) : GetAccountInfoHandler {

    /**
     * The cached token. It is only set from a successful, non-empty fetch and is cleared when
     * there is no signed-in session.
     */
    private var token: String? = null

    override suspend fun getAuthToken(
        onUserUpdated: (UserAccountDetails?) -> Unit,
        forceRefresh: Boolean,
    ): Result<String> = mutex.withLock {
        // Clearing here stops a token from an earlier session being handed out after sign-out.
        if (!gigyaApi.isLoggedIn()) {
            token = null
            return@withLock Result.failure(IllegalStateException("Not signed in"))
        }
        // The cached token is used only when one exists and forceRefresh is false.
        token?.takeUnless { forceRefresh }?.let { return@withLock Result.success(it) }
        // The mutex is held across both network calls, so a concurrent caller waits and then finds
        // the new token cached. A failed fetch returns its failure and leaves any earlier token in
        // place. onUserUpdated gets null when the account read fails.
        fetchToken().onSuccess { fresh ->
            token = fresh
            onUserUpdated(fetchAccount())
        }
    }

    /**
     * A blank token gives no header, and "abc" gives "Bearer abc".
     */
    override suspend fun createAuthHeader(authToken: String): String? =
        authToken.takeIf { it.isNotBlank() }?.let { "Bearer $it" }

    private suspend fun fetchToken(): Result<String> = suspendCoroutine { continuation ->
        gigyaApi.send("accounts.getJWT", emptyMap(), object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(obj: GigyaApiResponse?) {
                // A missing response, a missing field or an empty token all become a failure built
                // from a null error.
                val idToken = obj?.parseTo(JwtResponse::class.java)?.id_token
                continuation.resume(
                    if (idToken.isNullOrEmpty()) Result.failure(errorConverter.toError(null))
                    else Result.success(idToken)
                )
            }

            override fun onError(error: GigyaError?) =
                continuation.resume(Result.failure(errorConverter.toError(error)))
        })
    }

    private suspend fun fetchAccount(): UserAccountDetails? = suspendCoroutine { continuation ->
        gigyaApi.getAccount(object : GigyaCallback<GigyaAccount>() {
            override fun onSuccess(obj: GigyaAccount?) =
                continuation.resume(obj?.let(GigyaLocalAccountHelper::parseGigyaAccount))

            // Errors reading the account become null rather than failing the token call.
            override fun onError(error: GigyaError?) = continuation.resume(null)
        })
    }

    /**
     * The property is named after the response key id_token so that parsing fills it; the
     * suppression allows that name.
     */
    @Suppress("PropertyName")
    private class JwtResponse(val id_token: String?)
}
