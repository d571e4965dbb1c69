/*
 * Declares the sign-in service calls the app makes: email, social and registration login, account
 * reads and writes, and raw API sends. It also inherits logout from IRemoteLogoutHandler and the
 * auth code call from AuthCode. Results come back through callbacks.
 */
package com.global.user.gigya.network

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.session.SessionInfo
import com.global.user.AuthCode
import com.global.user.gigya.SocialProvider
import com.global.user.models.IRemoteLogoutHandler

/**
 * The calls the app makes to the sign-in service. Each answer reaches its callback once.
 */
interface IGigyaApi : IRemoteLogoutHandler, AuthCode {
    /**
     * The account passed to callback may be null.
     */
    fun login(email: String, password: String, callback: GigyaLoginCallback<GigyaAccount?>)
    /**
     * Starts the named provider's login; the provider is given by its service name.
     */
    fun socialLogin(provider: SocialProvider, callback: GigyaLoginCallback<GigyaAccount>)
    fun register(email: String, password: String, params: Map<String, Any>, callback: GigyaCallback<GigyaAccount>)

    /** Reads the account of a pending registration. */
    fun getAccount(regToken: String, callback: GigyaLoginCallback<GigyaAccount>)

    /** Reads the signed-in account. */
    fun getAccount(callback: GigyaCallback<GigyaAccount>)
    fun setAccount(params: Map<String, Any>, callback: GigyaCallback<GigyaAccount?>)
    /**
     * Sends any service API by name and hands back the raw response, unparsed.
     */
    fun send(api: String, params: Map<String, Any>, callback: GigyaCallback<GigyaApiResponse>)
    fun sendRequest(api: String, params: Map<String, Any>, callback: GigyaCallback<GigyaApiResponse>)
    /**
     * Starts the local session from session info taken from an answer.
     */
    fun setSession(session: SessionInfo)
    fun isLoggedIn(): Boolean
}
