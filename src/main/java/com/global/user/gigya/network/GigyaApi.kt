/*
 * Wraps the sign-in service entry point that gigyaInitialiser provides and sends each call by its
 * service API name with a parameter map. Calls that return an account go through accountCallback,
 * which parses the answer into GigyaAccount and starts any session it carries before the caller's
 * callback runs. setAccount chains a write with a fresh read, and logout tells the service before
 * clearing the local session. getAuthCode turns the callback answer into a suspending result.
 */
package com.global.user.gigya.network

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.session.SessionInfo
import com.global.user.gigya.GigyaInitialiser
import com.global.user.gigya.SocialProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * [IGigyaApi] over the sign-in service entry that [gigyaInitialiser] sets up on first use.
 * Account answers are read into [GigyaAccount]; an answer that carries a session starts it.
 */
class GigyaApi(private val gigyaInitialiser: GigyaInitialiser) : IGigyaApi {

    /**
     * A getter, not a stored field, so gigyaInitialiser.gigya is read again on every call.
     */
    private val gigya get() = gigyaInitialiser.gigya

    /**
     * Uses the loginID key. The answer goes through accountCallback, so a session in it is started
     * before callback sees the account.
     */
    override fun login(email: String, password: String, callback: GigyaLoginCallback<GigyaAccount?>) =
        send("accounts.login", mapOf("loginID" to email, "password" to password), accountCallback(callback))

    /**
     * Uses the service's own provider login rather than send, so the account reaches callback
     * without passing through accountCallback.
     */
    override fun socialLogin(provider: SocialProvider, callback: GigyaLoginCallback<GigyaAccount>) =
        gigya.login(provider.getGigyaValue(), emptyMap(), callback)

    /**
     * With Map plus, the right side wins, so email and password replace any entries under those
     * keys in params.
     */
    override fun register(email: String, password: String, params: Map<String, Any>, callback: GigyaCallback<GigyaAccount>) =
        send("accounts.register", params + mapOf("email" to email, "password" to password), accountCallback(callback))

    override fun getAccount(regToken: String, callback: GigyaLoginCallback<GigyaAccount>) =
        send("accounts.getAccountInfo", mapOf("regToken" to regToken), accountCallback(callback))

    override fun getAccount(callback: GigyaCallback<GigyaAccount>) =
        send("accounts.getAccountInfo", emptyMap(), accountCallback(callback))

    /** The account is read again once the change is saved, so the callback gets the stored one. */
    override fun setAccount(params: Map<String, Any>, callback: GigyaCallback<GigyaAccount?>) =
        send("accounts.setAccountInfo", params, object : GigyaCallback<GigyaApiResponse>() {
            // The setAccountInfo answer is dropped. A failure of the re-read reaches callback
            // through accountCallback.
            override fun onSuccess(obj: GigyaApiResponse?) =
                send("accounts.getAccountInfo", emptyMap(), accountCallback(callback))

            override fun onError(error: GigyaError?) = callback.onError(error)
        })

    override fun send(api: String, params: Map<String, Any>, callback: GigyaCallback<GigyaApiResponse>) =
        gigya.send(api, params, callback)

    /**
     * Does the same as send.
     */
    override fun sendRequest(api: String, params: Map<String, Any>, callback: GigyaCallback<GigyaApiResponse>) =
        send(api, params, callback)

    override fun setSession(session: SessionInfo) = gigya.setSession(session)

    override fun isLoggedIn(): Boolean = gigya.isLoggedIn()

    /** The service is told first; the local session ends whatever it answers. */
    override fun logout() {
        // The remote logout is sent only while a session exists, and both of its outcomes are
        // ignored.
        if (gigya.isLoggedIn()) {
            send("accounts.logout", emptyMap(), object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) = Unit
                override fun onError(error: GigyaError?) = Unit
            })
        }
        // Runs straight after the request is issued, without waiting for the service's answer.
        gigya.logout()
    }

    /**
     * Returns null at once when nobody is logged in, and no request is made.
     */
    override suspend fun getAuthCode(): String? {
        if (!gigya.isLoggedIn()) return null
        // Suspends until the callback fires. Both an error and an answer without a code resume
        // with null, so callers cannot tell the two apart.
        return suspendCoroutine { continuation ->
            send("accounts.getAuthCode", emptyMap(), object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) =
                    continuation.resume(obj?.parseTo(AuthCodeResponse::class.java)?.code)

                override fun onError(error: GigyaError?) = continuation.resume(null)
            })
        }
    }

    /**
     * Adapts a raw-response callback to an account callback. It serves both the nullable and the
     * non-null account callers.
     */
    private fun <T : GigyaAccount?> accountCallback(callback: GigyaCallback<T>) =
        object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(obj: GigyaApiResponse?) {
                // A null response gives a null account, which is still passed to onSuccess.
                val account = obj?.parseTo(GigyaAccount::class.java)
                // The session is set before the callback runs, so the caller already sees a
                // logged-in state.
                account?.sessionInfo?.let(::setSession)
                @Suppress("UNCHECKED_CAST")
                callback.onSuccess(account as T?)
            }

            override fun onError(error: GigyaError?) = callback.onError(error)
        }

    /**
     * The shape the getAuthCode answer is parsed into; only its code field is read.
     */
    private class AuthCodeResponse(val code: String?)
}
