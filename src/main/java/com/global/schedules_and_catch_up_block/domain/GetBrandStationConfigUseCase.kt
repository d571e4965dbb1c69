/*
 * Resolves a brand's station ID through StationsModel and fetches that station's BrandConfig,
 * converted to an Observable. When no station ID is found, an exception is logged and an empty
 * Observable is returned, so subscribers complete with no value and no error.
 */
package com.global.schedules_and_catch_up_block.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.brandhub.api.BrandConfig
import com.global.brandhub.api.BrandHubInteractor
import com.global.guacamole.brand.BrandUniversalId
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Observable

class GetBrandStationConfigUseCase(
    private val brandHubInteractor: BrandHubInteractor,
    private val stationsModel: StationsModel,
    private val analyticsLogger: AnalyticsLogger
) {

    operator fun invoke(brandId: BrandUniversalId): Observable<BrandConfig> =
        stationsModel.getStationId(brandId.value)?.let {
            brandHubInteractor.getBrandConfigForStation(it).toObservable()
        } ?: run {
            Observable.empty<BrandConfig>()
                .also {
                    // This runs when invoke is called, not on subscription, because also executes
                    // eagerly.
                    val error = IllegalArgumentException("$ERROR_MESSAGE$brandId")
                    analyticsLogger.logException(error)
                }
        }

    private companion object {
        const val ERROR_MESSAGE = "GetBrandStationConfigUseCase: Station ID not found for brand ID: "
    }
}
