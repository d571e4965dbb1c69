/*
 * Gets a station's localization details, narrows them to the schedule URL, and hands that mapped
 * result, with the lazily evaluated date bounds, to the schedule API adapter. The URL is passed on
 * as the mapped chain, not as a plain string.
 */
package com.global.playback.schedules

import com.global.catchup.api.IScheduleObservable
import com.global.core.schedule.models.ScheduleEpisode
import com.global.corecontracts.stations.ILocalizationModel
import io.reactivex.rxjava3.core.Observable
import java.util.Date

class ScheduleObservable(
    private val localizationModel: ILocalizationModel,
    private val scheduleApiAdapter: ScheduleApiAdapter
) : IScheduleObservable {

    override fun getSchedule(
        stationId: String,
        from: () -> Date,
        to: () -> Date
    ): Observable<List<ScheduleEpisode>> = localizationModel
        .getLocalizationDetails(stationId)
        .map { it.features }
        .map { it.schedule }
        .map { it.url }
        .let { scheduleApiAdapter.getSchedule(it, from, to) }

}
