/*
 * Registers a startup step that asks the Koin-injected FeatureFlagProvider to load its feature
 * flags, declaring execution mode ALWAYS, the IO execution context and the name "FeatureFlags".
 */
package com.global.feature_toggle

import android.content.Context
import com.global.app_startup_initialiser.contracts.IndependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode
import com.global.feature_toggle.api.FeatureFlagProvider
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeatureFlagsInitialiser :
    IndependentStartupInitialiser,
    KoinComponent {

    override val executionMode: StartupExecutionMode = StartupExecutionMode.ALWAYS

    override val executionContext: StartupExecutionContext = StartupExecutionContext.IO

    override val name: String = "FeatureFlags"

    /**
     * Resolved from Koin on first access inside initialise rather than at construction;
     * SYNCHRONIZED lets concurrent first accesses share one resolution.
     */
    private val featureFlagProvider: FeatureFlagProvider by
    inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override suspend fun initialise(context: Context) {
        featureFlagProvider.loadFeatureFlags()
    }
}
