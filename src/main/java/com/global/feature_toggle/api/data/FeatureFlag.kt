package com.global.feature_toggle.api.data

/** A feature toggle, known by its [key] in the remote flag service and the local overrides. */
interface FeatureFlag {
    val key: String
}
