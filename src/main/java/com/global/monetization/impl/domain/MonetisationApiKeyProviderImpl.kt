package com.global.monetization.impl.domain

import com.global.guacamole.storage.DataStore
import com.global.monetization.domain.MonetisationApiKeyProvider
import com.global.monetization.domain.MonetisationApiKeyProvider.Env
import com.global.monetization.impl.platform.CustomerInfoRepository

class MonetisationApiKeyProviderImpl(
    private val dataStore: DataStore,
    private val customerInfoRepository: CustomerInfoRepository,
) : MonetisationApiKeyProvider {
    /**
     * Any failure reading or parsing the stored env falls back to the production key. No key ships
     * with this build: both keys are empty, so RevenueCat stays unconfigured.
     */
    override fun getApiKey(): String =
        runCatching {
            when (parseEnv(
                dataStore.get("REVENUECAT_ENV_KEY", default = defaultEnv.name),
            )) {
                Env.PROD -> ""
                // Falls back to the production key when no dev key is configured
                Env.DEV -> "".ifBlank { "" }
            }
        }.getOrDefault("")

    override fun getEnv(): Env =
        parseEnv(
            dataStore.get("REVENUECAT_ENV_KEY", default = defaultEnv.name),
        )

    /**
     * Cached customer info is cleared before the new env is stored, and only on a real change.
     * Setting the current env again does nothing.
     */
    override suspend fun setEnv(env: Env) {
        if (getEnv() != env) {
            customerInfoRepository.invalidateCache()
            dataStore.putAndWait("REVENUECAT_ENV_KEY", env.name)
        }
    }

    companion object {
        val defaultEnv = Env.PROD
        /**
         * A stored name that matches no Env value resolves to PROD instead of throwing.
         */
        fun parseEnv(name: String) = runCatching { Env.valueOf(name) }.getOrDefault(defaultEnv)
    }
}
