/*
 * Follows the brand's current localization id and, for each id, observes that station's live-video
 * feed from the socket controller; work is subscribed on the background scheduler and statuses
 * arrive on main.
 */
package com.global.videos.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandData
import io.reactivex.rxjava3.core.Observable

/** Whether a brand's current station is showing a live video, from the brand hub socket. */
class LiveVideoInteractor(
    private val socketController: BrandHubSocketController,
    private val schedulerProvider: SchedulerProvider,
    private val localizationModel: ILocalizationModel
) {
    fun liveVideo(brandData: BrandData): Observable<LiveVideoStatus> {
        // switchMap drops the previous station's feed when the id changes; distinctUntilChanged
        // passes a repeated INACTIVE, or an ACTIVE with equal data, only once.
        return localizationModel
            .getCurrentLocalizationIdObservable(brandData)
            .switchMap { stationId -> socketController.observeLiveVideo(stationId) }
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
            .distinctUntilChanged()
    }
}
