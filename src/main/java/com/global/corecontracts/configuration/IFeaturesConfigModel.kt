package com.global.corecontracts.configuration

/** App-wide switches that come with the config. */
interface IFeaturesConfigModel {
    val isAdsEnabled: Boolean

    val isDisplayAnalyticsEnabled: Boolean
}
