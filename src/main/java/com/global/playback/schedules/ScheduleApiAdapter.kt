/*
 * Polls a schedule endpoint and converts each response into schedule episodes. Each URL starts a
 * 15-minute interval, replacing the previous URL's interval, and each tick sends a request with a
 * freshly computed date window. The result is shared and cached through replay and refCount, and
 * an internal subscription swapped on every emission keeps the shared chain subscribed.
 */
package com.global.playback.schedules

import com.global.core.schedule.models.ScheduleEpisode
import com.global.guacamole.data.schedule.ScheduleApi
import com.global.guacamole.data.schedule.ScheduleEpisodeDTO
import com.global.guacamole.utils.rx3.CustomSchedulers
import com.global.guacamole.utils.rx3.mapList
import com.global.playback.utils.uri.UrlParameterizer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Uses [ScheduleApi] to turn [Observable<String>] into schedule data.
 */
class ScheduleApiAdapter(
    private val urlParameterizer: UrlParameterizer,
    private val scheduleApi: ScheduleApi
) {
    companion object {
        private const val REFRESH_RATE_MINUTES = 15L
    }

    fun getSchedule(
        scheduleUrlObservable: Observable<String>,
        startDate: () -> Date,
        endDate: () -> Date
    ): Observable<List<ScheduleEpisode>> {
        // Holds the internal subscription made at the end of this method; it starts empty, so the
        // first dispose does nothing.
        val refreshDisposableRef = AtomicReference<Disposable>(Disposable.empty())
        val scheduleObservable: Observable<List<ScheduleEpisode>> = scheduleUrlObservable
            .switchMap { scheduleUrl ->
                Observable.interval(0L, REFRESH_RATE_MINUTES, TimeUnit.MINUTES, CustomSchedulers.delay())
                    .map { scheduleUrl }
            }
            .doOnNext { refreshDisposableRef.get().dispose() }
            .switchMap { scheduleUrl ->
                val start = startDate()
                // Both date lambdas run on every tick, so each refresh can ask for a different
                // window than the one before.
                val end = endDate()
                val rawUrl = urlParameterizer.fromUrl(scheduleUrl)
                val additionalQueries = ScheduleQueryBuilder(rawUrl.queryMap)
                    .from(start)
                    .to(end)
                    .build()

                scheduleApi.getSchedule(rawUrl.url, additionalQueries)
                    .subscribeOn(Schedulers.io())
                    .map { it.schedule }
                    .map(mapList { dto: ScheduleEpisodeDTO -> dto.toScheduleEpisode() })
            }
            .replay(1, REFRESH_RATE_MINUTES, TimeUnit.MINUTES, CustomSchedulers.delay())
            .refCount()
        return scheduleObservable
            .doOnNext { refreshDisposableRef.getAndSet(scheduleObservable.subscribe()).dispose() }
    }
}
