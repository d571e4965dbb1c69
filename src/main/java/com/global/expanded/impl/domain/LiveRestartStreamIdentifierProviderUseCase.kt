/*
 * Builds a live restart stream identifier for a show and brand, adding that brand's station ids
 * from brand preferences.
 */
package com.global.expanded.impl.domain

import com.global.database.storage.IBrandPreferences
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier

internal class LiveRestartStreamIdentifierProviderUseCase(private val brandPreferences: IBrandPreferences) {
    /**
     * Both station ids are read on every call, so they follow the preferences at call time rather
     * than at construction.
     */
    operator fun invoke(restartedShow: Show, brand: BrandData): LiveRestartStreamIdentifier {
        return LiveRestartStreamIdentifier(
            restartedShow = restartedShow,
            brand = brand,
            stationId = brandPreferences.getLocalizationId(brand).get(),
            stationUniversalId = brandPreferences.getLocalizationUniversalId(brand).get()
        )
    }
}
