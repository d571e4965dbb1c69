package com.global.feature_toggle.api.data

/** A flag the remote service knows that [com.global.feature_toggle.api.Feature] does not declare. */
data class DynamicFeature(override val key: String) : FeatureFlag
