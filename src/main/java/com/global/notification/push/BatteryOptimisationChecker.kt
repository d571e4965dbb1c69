/*
 * Reports to Braze, once per startup, whether battery optimisation is active for this app. It only
 * does so when a feature flag is on and the device maker is Samsung. Each failed guard returns
 * quietly without reporting.
 */
package com.global.notification.push

import android.content.Context
import android.os.PowerManager
import com.global.app_startup_initialiser.contracts.DependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode
import com.global.core.VersionUtils
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider

class BatteryOptimisationChecker(
    private val versionUtils: VersionUtils,
    private val brazeAccountManager: BrazeAccountManager,
    private val featureFlagProvider: FeatureFlagProvider,
) : DependentStartupInitialiser {

    /**
     * Lists the initialiser named FeatureFlags as a dependency, matching the flag lookup that
     * gates initialise.
     */
    override val dependencies = setOf("FeatureFlags")

    override val name = "BatteryOptimisationCheck"

    override val executionContext = StartupExecutionContext.IO

    override val executionMode = StartupExecutionMode.ALWAYS

    override suspend fun initialise(context: Context) {
        if (!featureFlagProvider.isEnabled(Feature.BATTERY_OPTIMISATION_CHECK)) {
            return
        }

        // Lowercasing means "Samsung" and "SAMSUNG" both pass.
        if (versionUtils.deviceManufacturer.lowercase() != "samsung") {
            return
        }

        val powerManager = context.getSystemService(PowerManager::class.java) ?: return
        // This inverts the platform answer: an app that ignores optimisations reports false, and
        // one under optimisation reports true.
        val isOptimisationEnabled =
            !powerManager.isIgnoringBatteryOptimizations(versionUtils.packageName)

        brazeAccountManager.sendOptimizationStatus(isOptimisationEnabled)
    }

    private companion object
}
