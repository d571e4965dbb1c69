/*
 * Startup step that copies the release key, debug key and domain from the configuration provider
 * into the API key provider, after which that provider's getters stop throwing. Both dependencies
 * are injected lazily through Koin and resolved only when initialise runs. The step runs on the IO
 * context on every start.
 */
package com.global.user.gigya

import android.content.Context
import com.global.app_startup_initialiser.contracts.IndependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode
import com.global.configuration.gigya.GigyaIdConfigProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GigyaAppStartupInitialiser : IndependentStartupInitialiser, KoinComponent {

    private val apiKeyProviderLazy = inject<GigyaApiKeyProvider>()
    private val configProviderLazy = inject<GigyaIdConfigProvider>()

    override val name: String
        get() = "Gigya"

    override val executionMode: StartupExecutionMode
        get() = StartupExecutionMode.ALWAYS

    override val executionContext: StartupExecutionContext
        get() = StartupExecutionContext.IO

    override suspend fun initialise(context: Context) {
        val apiKeyProvider = apiKeyProviderLazy.value
        val configProvider = configProviderLazy.value
        // The arguments follow the order of init: release key, then debug key, then domain.
        apiKeyProvider.init(
            configProvider.releaseKey,
            configProvider.debugKey,
            configProvider.domain
        )
    }
}
