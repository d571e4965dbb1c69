package com.global.feature_toggle.api

/** Where a flag's state comes from: the remote flag service or the debug menu's local value. */
enum class FeatureToggleSource {
    AMPLITUDE,
    LOCAL_STORAGE;

    companion object {
        /** An unknown name reads as [AMPLITUDE]. */
        fun fromString(name: String): FeatureToggleSource = entries.firstOrNull { it.name == name } ?: AMPLITUDE
    }
}
