package com.global.configuration.features

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.guacamole.storage.DataStore

/**
 * The config interactor is taken lazily: the global config's repository logs through Analytics,
 * which reads this model, so resolving it when built would go round in a circle.
 * Ads are on when the global config carries an adverts section; on-screen analytics follow the
 * debug menu's switch (stored under DISPLAY_ANALYTICS_KEY by DisplayAnalyticsConfigurationHelperImpl).
 */
class FeaturesConfigModel(
    private val globalConfigInteractor: Lazy<GlobalConfigInteractor>,
    private val dataStore: DataStore,
) : IFeaturesConfigModel {

    override val isAdsEnabled: Boolean
        get() = globalConfigInteractor.value.features.adverts != null

    override val isDisplayAnalyticsEnabled: Boolean
        get() = dataStore.get(DISPLAY_ANALYTICS_KEY, false)

    private companion object {
        const val DISPLAY_ANALYTICS_KEY = "DISPLAY_ANALYTICS_KEY"
    }
}
