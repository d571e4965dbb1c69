/*
 * Turns debug-menu edits into one merged Completable. Flags marked local get their source switched
 * to LOCAL_STORAGE and their value stored. Every other flag, from the injected list or from the
 * edits, is switched to the AMPLITUDE source. Nothing runs until the result is subscribed, and
 * mergeArray starts all calls together, so no order between them is kept.
 */
package com.global.debug_menu.feature_flags.domain

import com.global.feature_toggle.api.DebugFeatureFlagProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureToggleSource
import com.global.feature_toggle.api.data.FeatureFlag

import io.reactivex.rxjava3.core.Completable

class ApplyFeatureFlagsChangesUseCase(
    private val features: List<Feature>,
    private val debugFeatureFlagProvider: DebugFeatureFlagProvider,
) {
    operator fun invoke(featuresChanges: List<FeatureFlagMenuItem>): Completable {
        val completables = mutableListOf<Completable>()

        val updatedFlags = featuresChanges.filter { it.isLocalSource }

        for (flag in updatedFlags) {
            completables.add(debugFeatureFlagProvider.setSource(flag.flag, FeatureToggleSource.LOCAL_STORAGE))
            completables.add(debugFeatureFlagProvider.setLocalValueEnabled(flag.flag, flag.isEnabled))
        }

        // The reset step checks against these keys, so a flag edited as local is never also reset,
        // even when the injected list holds it too.
        val localKeys = updatedFlags.map { it.key }.toSet()

        // Every other known flag falls back to the remote (Amplitude) source
        val allFlags: List<FeatureFlag> = (features + featuresChanges.map { it.flag }).distinctBy { it.key }
        val flagsToReset = allFlags.filter { it.key !in localKeys }

        for (flag in flagsToReset) {
            completables.add(debugFeatureFlagProvider.setSource(flag, FeatureToggleSource.AMPLITUDE))
        }

        return Completable.mergeArray(*completables.toTypedArray())
    }
}
