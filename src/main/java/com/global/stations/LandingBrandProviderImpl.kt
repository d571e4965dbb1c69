/*
 * Picks which brand to land on: the last played brand when it shares the default brand's theme,
 * otherwise the default brand. Themes are compared on the first brand list from StationsModel
 * through SameThemeFunction, and SelectBrandIdFunction turns that result into the chosen id.
 */
package com.global.stations

import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.brand.ThemeName
import com.global.guacamole.storage.LastPlayedPreferences

import io.reactivex.rxjava3.core.Single

import java8.util.Optional

class LandingBrandProviderImpl(
    private val brandProvider: BrandProvider,
    private val lastPlayedPreferences: LastPlayedPreferences,
    private val stationsModel: StationsModel
) : LandingBrandProvider {

    override fun get(): Single<Optional<Int>> {
        val defaultBrandId = brandProvider.brandId()
        // A default id of -1 takes the other branch. Example: default 3 and last played 7 with
        // equal themes gives 7, different themes gives 3, and nothing stored gives 3.
        return if (defaultBrandId != -1) {
            lastPlayedPreferences.lastPlayedBrandId().firstOrError()
                .onErrorReturnItem(Optional.empty())
                .flatMap {
                    // The last played brand is only kept when it shares the current brand's theme
                    it.map { lastPlayedBrandId ->
                        hasSameTheme(defaultBrandId, lastPlayedBrandId)
                            .map(SelectBrandIdFunction(defaultBrandId, lastPlayedBrandId))
                    }.orElse(Single.just(Optional.of(defaultBrandId)))
                }
        } else {
            // Without a default brand, the stored last played id is returned as is, empty when
            // none is stored or the read fails.
            lastPlayedPreferences.lastPlayedBrandId().firstOrError()
                .onErrorReturnItem(Optional.empty())
        }
    }

    private fun hasSameTheme(firstBrandId: Int, secondBrandId: Int): Single<Boolean> =
        stationsModel.getStationsObservable().firstOrError()
            .map(SameThemeFunction(this, firstBrandId, secondBrandId))

    internal fun getThemeOf(brands: List<BrandData>, brandId: Int): ThemeName? =
        brands.firstOrNull { it.id == brandId }?.theme
}
