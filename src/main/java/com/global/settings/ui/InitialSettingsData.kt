/*
 * Pairs the list of BrandSettings station items with an AlexaStatus value.
 */
package com.global.settings.ui

import com.global.settings.domain.BrandSettings

data class InitialSettingsData(
    val stationItems: List<BrandSettings>,
    val alexaStatus: AlexaStatus
)
