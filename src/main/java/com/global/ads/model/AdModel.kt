package com.global.ads.model

import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.Brand
import com.global.guacamole.data.services.BrandThemable
import com.global.guacamole.types.Logger
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.stations.LandingBrandProvider
import com.global.stations.StationsModel
import io.reactivex.Observable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Whether an ad is due, and for which brand. Each subscription decides afresh and emits once: the
 * brand the app lands on, its local station's adverts settings, and [AdDisplayLogic]'s rules give
 * STARTUP or NONE. Nothing is emitted while no brand has been played yet or when the lookup fails.
 */
class AdModel(
    private val adDisplayLogic: AdDisplayLogic,
    private val landingBrandProvider: LandingBrandProvider,
    private val stationsModel: StationsModel,
    private val localizationModel: ILocalizationModel,
) {
    enum class AdType { NONE, STARTUP }

    data class AdDisplay(val adType: AdType, val brand: Brand)

    val displayAdObservable: Observable<AdDisplay> =
        Single.defer { landingBrandProvider.get() }
            .flatMapMaybe { brandId -> if (brandId.isPresent) Maybe.just(brandId.get()) else Maybe.empty() }
            .flatMapSingle { brandId -> stationsModel.getBrandData(brandId) }
            .flatMapSingle { brandData ->
                localizationModel.getDetailsObservable(brandData).firstOrError().map { localisation ->
                    val brand = Brand.getBrand(BrandThemable.BrandTheme(brandData.theme.value, brandData.subTheme.value))
                    AdDisplay(if (adDisplayLogic.shouldShowAd(localisation)) AdType.STARTUP else AdType.NONE, brand)
                }
            }
            .doOnError { LOG.w("No ad decision: $it") }
            .onErrorComplete()
            .toObservable()
            .toRx2Observable()

    private companion object {
        private val LOG = Logger.FACTORY.create("ADV-", AdModel::class)
    }
}
