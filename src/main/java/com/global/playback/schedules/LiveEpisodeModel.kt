/*
 * Exposes, per station, a stream of the episode currently on air, derived from that station's
 * schedule. Each new schedule list replaces the previous search through switchMap. A
 * BehaviorSubject of wake-up times drives timers, so the search reruns when the next episode is
 * due.
 */
package com.global.playback.schedules

import com.global.catchup.api.IScheduleObservable
import com.global.core.schedule.models.ScheduleEpisode
import com.global.core.schedule.utils.EpisodeUtils
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable
import com.global.guacamole.utils.data.putIfAbsent
import com.global.guacamole.utils.rx3.CustomSchedulers
import com.global.guacamole.utils.rx3.find
import com.global.guacamole.utils.time.TimeProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java8.util.Optional
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LiveEpisodeModel : ILiveEpisodeObservable, KoinComponent {
    private val scheduleObservable: IScheduleObservable by inject()

    private val mOnAirEpisodeObservableMap = LinkedHashMap<String, Observable<Optional<ScheduleEpisode>>>()

    //region ILiveEpisodeObservable
    override fun getOnAirEpisode(stationId: String): Observable<Optional<ScheduleEpisode>> {
        // The map is keyed by station id and the builder lambda is passed with it, so repeat
        // requests for a station can share one pipeline.
        return mOnAirEpisodeObservableMap.putIfAbsent(stationId) {
            scheduleObservable.getSchedule(stationId).switchMap(OnAirEpisodePipeline)
        }
    }
    //endregion

    private object OnAirEpisodePipeline : Function<List<ScheduleEpisode>, ObservableSource<Optional<ScheduleEpisode>>> {
        override fun apply(list: List<ScheduleEpisode>): ObservableSource<Optional<ScheduleEpisode>> {
            val subject = BehaviorSubject.createDefault<Long>(TimeProxy.currentTimeMillis())
            return subject
                .flatMap { mostRecentTimeMs ->
                    val delayMs = mostRecentTimeMs - TimeProxy.currentTimeMillis()
                    // Delay is the gap from now to the requested time. The seed gives about 0 ms,
                    // so the first search runs at once; a next episode starting 600000 ms from now
                    // fires the timer then.
                    Observable.timer(delayMs, TimeUnit.MILLISECONDS, CustomSchedulers.delay())
                }
                .observeOn(Schedulers.computation())
                .doOnNext {
                    val timestampMs = EpisodeUtils.findUpcomingEpisodeTimestampMs(list)
                    // Pushing the upcoming start time back into the subject schedules the next
                    // recheck; with no upcoming episode nothing is pushed and no further timer is
                    // set.
                    timestampMs.ifPresent(subject::onNext)
                }
                .map { list }
                .map(find<ScheduleEpisode> { it.isOnAir })
        }
    }
}
