package com.global.apps_migration

import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider

/**
 * True while this brand app is retired in favour of the main app.
 */
fun FeatureFlagProvider.isBrandAppsMigrationFlagOn(): Boolean = isEnabled(Feature.BRAND_APPS_MIGRATION)
