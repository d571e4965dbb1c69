/*
 * Decides whether an action is visible by checking the feature it requires against the flag
 * provider.
 */
package com.global.action.domain

import com.global.action.api.IsActionVisibleUseCase
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.layout.Action

internal class IsActionVisibleUseCaseImpl(
    private val featureFlagProvider: FeatureFlagProvider,
) : IsActionVisibleUseCase {
    /**
     * An action that needs no feature is always visible, so Share shows only when SHARE_ACTION is
     * enabled and every other action always shows.
     */
    override operator fun invoke(action: Action): Boolean =
        action.requiredFeature?.let { feature ->
            featureFlagProvider.isEnabled(feature)
        } ?: true
}
