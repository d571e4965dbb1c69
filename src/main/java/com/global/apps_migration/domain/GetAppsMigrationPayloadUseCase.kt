package com.global.apps_migration.domain

import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import io.reactivex.rxjava3.core.Observable

/**
 * The migration screen's texts, image and link, from the migration flag's payload.
 */
class GetAppsMigrationPayloadUseCase(
    private val featureFlagProvider: FeatureFlagProvider,
) {
    operator fun invoke(): Observable<AppsMigrationPayload> =
        featureFlagProvider.observePayload(Feature.BRAND_APPS_MIGRATION, AppsMigrationPayload(), AppsMigrationPayload::class.java)
}
