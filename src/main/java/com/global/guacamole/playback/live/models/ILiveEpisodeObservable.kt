package com.global.guacamole.playback.live.models

import com.global.core.schedule.models.ScheduleEpisode
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional

/** The episode on air on a station now; empty between scheduled episodes. */
interface ILiveEpisodeObservable {
    fun getOnAirEpisode(stationId: String): Observable<Optional<ScheduleEpisode>>
}
