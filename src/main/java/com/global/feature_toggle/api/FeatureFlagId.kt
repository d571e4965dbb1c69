package com.global.feature_toggle.api

import com.global.feature_toggle.api.data.FeatureFlag

/** Flags that features name by id instead of declaring them in [Feature]. */
sealed class FeatureFlagId(override val key: String) : FeatureFlag {
    /** The user picks the topics the app shows them. */
    data object TopicSelection : FeatureFlagId("topic_selection")
}

fun FeatureFlagProvider.isFeatureEnabled(flag: FeatureFlag): Boolean = isEnabled(flag)
