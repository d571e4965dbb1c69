/*
 * Switches between PROD and DEV and supplies the API key; both getters may return null.
 */
package com.global.monetization.domain

interface MonetisationApiKeyProvider {
    suspend fun setEnv(env: Env)

    fun getEnv(): Env?
    fun getApiKey(): String?

    enum class Env {
        PROD,
        DEV,
    }
}
