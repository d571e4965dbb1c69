// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
// There is no sign-in service behind it: every request is answered the way a service that holds no
// account would answer: a login ID is free to register, everything else gets onError. Nothing here
// signs anyone in or creates an account.
package com.gigya.android.sdk

import android.app.Application
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.session.SessionInfo

/** The sign-in service entry: one instance per account class, set up with [init]. */
class Gigya<T : GigyaAccount> private constructor(private val accountClass: Class<T>) {

    var apiKey: String? = null
        private set
    var apiDomain: String? = null
        private set
    private var session: SessionInfo? = null

    fun init(apiKey: String, apiDomain: String) {
        this.apiKey = apiKey
        this.apiDomain = apiDomain
    }

    /**
     * Sends [api] with [params]. No account exists: a login ID is always free to register, and
     * every other request (sign-in, registration, account reads and changes) answers an error.
     */
    fun send(api: String, params: Map<String, Any>, callback: GigyaCallback<GigyaApiResponse>) {
        if (api == "accounts.isAvailableLoginID") {
            callback.onSuccess(GigyaApiResponse("""{"isAvailable":true}"""))
        } else {
            callback.onError(noAccount(api))
        }
    }

    /** Social sign-in through [provider]; no account exists, so the answer is an error. */
    fun login(provider: String, params: Map<String, Any>, callback: GigyaLoginCallback<T>) {
        callback.onError(noAccount("socialize.login:$provider"))
    }

    fun setSession(session: SessionInfo) {
        this.session = session
    }

    fun getSession(): SessionInfo? = session

    fun isLoggedIn(): Boolean = session != null

    fun logout() {
        session = null
    }

    private fun noAccount(api: String) =
        GigyaError(if (api == "accounts.login") INVALID_LOGIN else NO_SERVICE, "No account for $api: no sign-in service on this machine", null)

    companion object {
        /** The answer to a sign-in with an unknown login ID or password. */
        const val INVALID_LOGIN = 403042
        const val NO_SERVICE = -1

        private var application: Application? = null
        private val instances = HashMap<Class<*>, Gigya<*>>()

        @JvmStatic
        fun setApplication(application: Application) {
            this.application = application
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @Synchronized
        fun <V : GigyaAccount> getInstance(accountClass: Class<V>): Gigya<V> =
            instances.getOrPut(accountClass) { Gigya(accountClass) } as Gigya<V>
    }
}
