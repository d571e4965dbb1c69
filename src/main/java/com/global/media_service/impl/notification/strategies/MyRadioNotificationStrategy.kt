/*
 * Builds notification content for a MyRadio stream of the given brand: title and artist of the
 * current track from the brand's MyRadio tracklist, or the on-air episode of the current
 * localization when no track is current, plus the control buttons to show. getMetadata and
 * getActions both read the same tracklist observable, created on first use and then reused. Each
 * method returns a cold RxJava chain that does no work until it is subscribed.
 */
package com.global.media_service.impl.notification.strategies

import com.global.core.schedule.models.ScheduleEpisode
import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.notification.NotificationStrategy
import com.global.media_service.api.notification.NotificationStrategy.Action
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_BACK_TO_LIVE
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_PAUSE
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_PLAY
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_SKIP_TO_NEXT
import com.global.media_service.api.notification.StreamMetadata
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional

class MyRadioNotificationStrategy(
    private val brandData: BrandData,
    private val tracklistObservableFactory: ITracklistObservableFactory,
    private val liveEpisodeObservable: ILiveEpisodeObservable,
    private val localizationModel: ILocalizationModel,
) : NotificationStrategy() {
    companion object {
        val LOG: Logger = Logger.create(MyRadioNotificationStrategy::class)
    }

    /**
     * Lazy, so the factory is called only when metadata or actions are first requested, and both
     * methods then share this one tracklist observable.
     */
    private val tracklistObservableLazy: Lazy<ITracklistObservable> =
        lazy { tracklistObservableFactory.getMyRadioTracklistObservable(brandData) }

    override fun getMetadata(): Observable<StreamMetadata> = tracklistObservableLazy.value
            .tracklist
            .switchMap { tracklist ->
                val currentTrack: ITrackInfo? = tracklist.currentTrack
                Observable.just(
                    Optional.ofNullable(
                        currentTrack?.let { track: ITrackInfo ->
                            StreamMetadata(
                                title = track.title,
                                subtitle = joinWithBulletSeparator(track.artist),
                                streamType = StreamType.MYRADIO,
                            )
                        }
                    )
                )
            }
            .switchMap { tracklistSummary ->
                // Without a current track, fall back to the episode on air for the current localization
                tracklistSummary
                    .map { tmp: StreamMetadata -> Observable.just(tmp) }
                    .orElse(
                        localizationModel.getCurrentLocalizationUniversalIdObservable(brandData)
                            .switchMap { localizationId: String ->
                                liveEpisodeObservable.getOnAirEpisode(localizationId)
                            }
                            .map { episode: Optional<ScheduleEpisode> ->
                                episode
                                    .map { onAirEpisode: ScheduleEpisode ->
                                        StreamMetadata(
                                            title = onAirEpisode.title.orEmpty(),
                                            subtitle = joinWithBulletSeparator(onAirEpisode.subtitle),
                                            streamType = StreamType.MYRADIO,
                                        )
                                    }
                                    .orElse(StreamMetadata(streamType = StreamType.MYRADIO))
                            }
                    )
            }

    /**
     * combineLatest emits nothing until both stream status and tracklist have emitted at least
     * once, then rebuilds the list whenever either changes.
     */
    override fun getActions(): Observable<List<Action>> = Observable.combineLatest(
            mediaSessionConnectionMedia3.onStreamStatusChanged().map { obj: StreamStatus -> obj.isPlaying },
            tracklistObservableLazy.value.tracklist.map { tracklist -> tracklist.currentTrack?.isSkippable == true },
        ) { isPlaying: Boolean, isSkippable: Boolean ->
            buildList {
                // Order is fixed: back to live, then pause or play, then skip; for example, a
                // skippable track that is playing gives back to live, pause, skip to next, while a
                // paused track that cannot be skipped gives back to live, play.
                add(ACTION_BACK_TO_LIVE)
                if (isPlaying) {
                    add(ACTION_PAUSE)
                } else {
                    add(ACTION_PLAY)
                }
                if (isSkippable) {
                    add(ACTION_SKIP_TO_NEXT)
                }
            }
        }

}
