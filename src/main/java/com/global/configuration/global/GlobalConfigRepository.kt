package com.global.configuration.global

import com.global.analytics.api.AnalyticsLogger
import com.global.configuration.endpoints.GetTwoStationsBrandHubHeaderUseCase
import com.global.guacamole.data.bff.config.GlobalConfigApi
import com.global.guacamole.data.menu.GlobalConfigHolderDTO
import com.global.guacamole.data.menu.assertIsValid
import com.global.logger.api.android_logger.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.CacheControl

/**
 * The repository to be used as a source of truth for [GlobalConfigHolderDTO], this repository holds the only instance
 * of this model in the entire application.
 *
 * The configuration needs to be loaded first via [loadConfig] before it is ready, after which [getConfig]
 * or [configFlow] can be used to retrieve the loaded DTO.
 *
 * Since the configuration can fail to load from the backend for what ever reason a "cached" version is used
 * as a backup, and if this fails as well the default configuration is used instead.
 */
class GlobalConfigRepository(
    private val globalConfigApi: GlobalConfigApi,
    private val defaultConfigProvider: DefaultConfigProvider,
    private val analyticsLogger: AnalyticsLogger,
    private val getTwoStationsBrandHubHeaderUseCase: GetTwoStationsBrandHubHeaderUseCase,
    private val validate: ConfigValidator,
) {

    // internal mutable state flow
    private val _config: MutableStateFlow<GlobalConfigHolderDTO?> = MutableStateFlow(null)

    // exposed read only config state flow
    val configFlow: Flow<GlobalConfigHolderDTO?> = _config.asStateFlow()

    /**
     * Returns the currently loaded configuration via [loadConfig], or if not loaded,
     * logs the problem and returns the legacy configuration instead.
     */
    fun getConfig(): GlobalConfigHolderDTO = _config.value ?: run {
        // Created but not thrown, so the caller gets a config while the log and analytics still
        // receive a stack trace.
        val exception = IllegalStateException("GlobalConfigRepository: Config retrieved before loaded.")
        LOG.w("illegal state", exception)
        analyticsLogger.logException(exception)
        // Not stored in _config, so every call before loadConfig logs and reports again.
        defaultConfigProvider.getLegacyConfig() // fallback
    }

    /**
     * Loads the global config from the network, falling back to the disk cache if the network
     * call fails or times out. The loaded result is validated before being published.
     *
     * If network fetching is disabled, or neither the network nor the cache deliver a valid
     * configuration, the default configuration is published instead.
     */
    suspend fun loadConfig(fetchFromNetwork: Boolean, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        withContext(dispatcher) {
            try {
                // Every failure path, including the disabled-fetch error and a throw from
                // validate, ends in the catch below, so exactly one value is always published.
                when {
                    // runCatching also catches the timeout from withTimeout, so a slow network
                    // falls through to the cache rather than straight to the default.
                    fetchFromNetwork -> runCatching {
                        loadNetworkConfig().also { LOG.d("successfully loaded network config.") }
                    }.getOrElse {
                        // A failure here is not caught locally and goes to the outer catch, which
                        // publishes the default config.
                        loadCachedConfig().also { LOG.d("successfully loaded cached network config.") }
                    }
                    else -> error("network config fetch is disabled.")
                }.let { validate(it) }
            } catch (error: Throwable) {
                LOG.w("failed to load network config, reason: ${error.message}")
                // The default config is published without passing through validate.
                defaultConfigProvider.getDefaultConfig()
            }.let { _config.value = it }
        }
    }

    /**
     * Loads the configuration from the network within a 5 second timeout,
     * ensuring the loaded result is [assertIsValid].
     */
    private suspend fun loadNetworkConfig(): GlobalConfigHolderDTO = withTimeout(5000L) {
        // Only the network call has the 5000 ms limit; the cache read has no timeout.
        globalConfigApi.globalConfig(getTwoStationsBrandHubHeaderUseCase.invoke())
            .also { it.assertIsValid("network") }
    }

    /**
     * Loads the configuration from the disk cache, ensuring the cached result is [assertIsValid].
     */
    private suspend fun loadCachedConfig(): GlobalConfigHolderDTO =
        globalConfigApi.globalConfig(cacheHeader = CacheControl.FORCE_CACHE.toString())
            .also { it.assertIsValid("cached") }

    private companion object {
        val LOG = Logger.create(GlobalConfigRepository::class)
    }
}
