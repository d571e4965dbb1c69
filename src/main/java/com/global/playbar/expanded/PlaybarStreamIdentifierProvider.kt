package com.global.playbar.expanded

import com.global.database.storage.IBrandPreferences
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier

/**
 * Builds the live restart identifier for a show of a brand. brand is the one the expanded playbar
 * was opened for; it is null when that stream has no brand, and only the two-argument form can be
 * used then. The station values are read from brand preferences on every call.
 */
class PlaybarStreamIdentifierProvider(
    private val brand: BrandData?,
    private val brandPreferences: IBrandPreferences,
) {
    fun liveRestartIdentifier(show: Show): LiveRestartStreamIdentifier =
        liveRestartIdentifier(show, checkNotNull(brand) { "No brand to restart ${show.name} on" })

    fun liveRestartIdentifier(show: Show, brand: BrandData): LiveRestartStreamIdentifier =
        LiveRestartStreamIdentifier(
            brand = brand,
            stationId = brandPreferences.getLocalizationId(brand).get(),
            stationUniversalId = brandPreferences.getLocalizationUniversalId(brand).get(),
            restartedShow = show,
        )
}
