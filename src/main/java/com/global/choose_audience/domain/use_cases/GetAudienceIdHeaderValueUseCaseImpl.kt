/*
 * Builds a header value from the ids of enabled audiences, joined with commas. It returns null
 * unless both the audience selector flag and the repository's manage-audience setting are on.
 */
package com.global.choose_audience.domain.use_cases

import com.global.choose_audience.api.domain.GetAudienceIdHeaderValueUseCase
import com.global.choose_audience.domain.AudienceRepository
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider

class GetAudienceIdHeaderValueUseCaseImpl(
    private val featureFlagProvider: FeatureFlagProvider,
    private val audienceRepository: AudienceRepository
) : GetAudienceIdHeaderValueUseCase {

    override fun invoke(): String? {
        val isFeatureEnabled = featureFlagProvider.isEnabled(Feature.AUDIENCE_SELECTOR)
        val isManageAudienceEnabled = audienceRepository.isManageAudienceEnabled()
        if (!isFeatureEnabled || !isManageAudienceEnabled) {
            return null
        }
        // Example: enabled ids "a" and "c" give "a,c". If none are enabled, the result is an empty
        // string, not null.
        return audienceRepository.getAudiences()
            .filter { it.isEnabled }
            .joinToString(",") { it.id }
    }
}
