package com.global.configuration.global

import android.content.Context
import com.global.app_startup_initialiser.contracts.DependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode

/**
 * Loads the global config on every start, after the feature flags: the config request carries a
 * header (TwoStationsBrandHub) read from a flag.
 */
class AppConfigsInitialiser(private val globalConfigRepository: GlobalConfigRepository) : DependentStartupInitialiser {

    override val name: String = "AppConfigs"

    override val dependencies: Set<String> = setOf("FeatureFlags")

    override val executionMode: StartupExecutionMode = StartupExecutionMode.ALWAYS

    override val executionContext: StartupExecutionContext = StartupExecutionContext.IO

    override suspend fun initialise(context: Context) {
        globalConfigRepository.loadConfig(fetchFromNetwork = true)
    }
}
