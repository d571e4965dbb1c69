/*
 * Exposes the live video status for a brand by following the brand's current localization id and
 * switching to the socket controller's live video stream for each id.
 */
package com.global.brandhub.livevideo

import com.global.brandhub.api.BrandHubSocketController
import com.global.brandhub.state.LiveVideoStatus
import com.global.core.injection.SchedulersProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.Brand
import io.reactivex.Observable

class LiveVideoInteractor(
    private val socketController: BrandHubSocketController,
    private val schedulersProvider: SchedulersProvider,
    private val localizationModel: ILocalizationModel
) {

    /**
     * switchMap drops the previous station's stream whenever the id changes; work is subscribed on
     * the background scheduler, results arrive on the main scheduler, and consecutive equal
     * statuses are suppressed.
     */
    fun liveVideo(brand: Brand): Observable<LiveVideoStatus> {
        return localizationModel
            .getCurrentLocalizationIdObservable(brand)
            .switchMap { stationId -> socketController.observeLiveVideo(stationId = stationId) }
            .subscribeOn(schedulersProvider.background)
            .observeOn(schedulersProvider.main)
            .distinctUntilChanged()
    }
}
