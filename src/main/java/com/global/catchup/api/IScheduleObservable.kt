package com.global.catchup.api

import com.global.core.schedule.models.ScheduleEpisode
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import java.util.concurrent.TimeUnit

/** A station's schedule. By default the window runs from now to fifteen minutes ahead, read at each refresh. */
interface IScheduleObservable {
    fun getSchedule(
        stationId: String,
        from: () -> Date = { Date() },
        to: () -> Date = { Date(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(15)) }
    ): Observable<List<ScheduleEpisode>>
}
