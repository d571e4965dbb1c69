package com.global.layout.domain.liveradio

import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.playback.api.domain.GetBrandNowPlayingDataUseCase
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

/**
 * The live radio block's primary brand: the brand played last, or the app's own brand before
 * anything was played (none for an app without its own brand). A brand offering premium playback shows the PLUS badge while its
 * visibility expression holds, when that badge is enabled.
 */
class GetPrimaryBrandUseCase(
    private val lastPlayedPreferences: LastPlayedPreferences,
    private val brandProvider: BrandProvider,
    private val getBrandNowPlayingDataUseCase: GetBrandNowPlayingDataUseCase,
    private val stationsModel: StationsModel,
    private val evaluateExpressionsUseCase: EvaluateExpressionsUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
) {
    operator fun invoke(): Observable<PrimaryBrand> =
        lastPlayedPreferences.lastPlayedBrandId()
            .map { it.orElse(brandProvider.brandId()) }
            // -1: no brand of the app's own and none played yet (see LandingBrandProviderImpl).
            .filter { it != -1 }
            .distinctUntilChanged()
            .switchMapSingle { stationsModel.getBrandData(it) }
            .switchMap { brand ->
                activeBadges(brand).map { badges ->
                    PrimaryBrand(
                        AvailableBrand(
                            id = brand.id,
                            name = brand.title,
                            unstackedLogo = brand.selectorLogo,
                            logo = brand.selectorLogo,
                            backgroundImage = brand.backgroundImage,
                            badges = badges,
                        ),
                        getBrandNowPlayingDataUseCase(brand.id),
                    )
                }
            }

    private fun activeBadges(brand: BrandData): Observable<List<BadgeParams>> {
        val badges = if (
            brand.isPremiumPlaybackSupported && featureFlagProvider.isEnabled(Feature.FAVOURITE_LIVE_RADIO_PLUS_BADGE)
        ) listOf(BadgeParams.PLUS) else emptyList()
        if (badges.isEmpty()) return Observable.just(emptyList())
        return evaluateExpressionsUseCase(badges.map { it.visibilityExpression })
            .asObservable()
            .map { results -> badges.filter { results[it.visibilityExpression] == true } }
    }
}
