package com.global.feature_toggle.api

import com.global.feature_toggle.api.data.FeatureFlag
import io.reactivex.rxjava3.core.Completable

/** The debug menu's local flag values and, per flag, which source (remote or local) counts. */
interface DebugFeatureFlagProvider {

    fun getSourceType(feature: FeatureFlag): FeatureToggleSource

    fun isLocalValueEnabled(feature: FeatureFlag): Boolean

    fun setLocalValueEnabled(feature: FeatureFlag, isEnabled: Boolean): Completable

    fun setSource(feature: FeatureFlag, source: FeatureToggleSource): Completable
}
