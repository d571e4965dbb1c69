/*
 * Contract for getting an auth token, optionally force-refreshed, and building an auth header from
 * a token.
 */
package com.global.user.gigya

import com.global.guacamole.data.signin.UserAccountDetails

interface GetAccountInfoHandler {

    suspend fun getAuthToken(onUserUpdated: ((UserAccountDetails?) -> Unit), forceRefresh: Boolean = false): Result<String>
    suspend fun createAuthHeader(authToken: String): String?
}
