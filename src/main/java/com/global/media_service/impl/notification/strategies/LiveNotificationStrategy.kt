/*
 * Builds the media-session actions and notification metadata for a brand's live radio stream,
 * using RxJava. Both outputs combine the stream status from the media session connection with the
 * brand's now-playing show and its live tracklist. getActions turns the latest playing state, skip
 * settings and restart availability into an ordered action list. getMetadata prefers the current
 * track and drops track states that keep recurring among the last few, using a history field
 * shared across subscriptions. When no track is present it falls back to the show's name and
 * artwork, and it replays the latest result to subscribers who join later.
 */
package com.global.media_service.impl.notification.strategies

import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.data.StackUnique
import com.global.guacamole.utils.kotlin.extractValue
import com.global.media_service.api.notification.NotificationStrategy
import com.global.media_service.api.notification.StreamMetadata
import com.global.myradio.injection.MyRadioParameterProvider

import io.reactivex.rxjava3.core.Observable

import java8.util.Optional

/**
 * Because metadataHistory is a field, it outlives any single subscription, so every stream
 * returned by getMetadata reads and writes the same history.
 */
class LiveNotificationStrategy constructor(
    val brandData: BrandData,
    val trackListObservables: ITracklistObservableFactory,
    val myRadioParameterProvider: MyRadioParameterProvider,
    val nowPlayingShow: NowPlayingShowUseCase,
    val featureFlag: FeatureFlagProvider,
    val schedulersProvider: SchedulerProvider
) : NotificationStrategy() {

    // History of the last few metadata states, used to detect and settle metadata
    // that keeps jumping between a small number of states
    val metadataHistory = StackUnique<StreamMetadata>(3)
    /**
     * The flag is read once, on the first isStreamStoppable call, and that result is kept for the
     * life of this instance.
     */
    private val stoppableLazy = lazy {
        featureFlag.isEnabled(Feature.LIVE_RESTART_PAUSE)
    }

    // A playing live stream is paused instead of stopped only when pausing is enabled and the show can be restarted
    private fun isStreamStoppable(isRestartable: Boolean): Boolean =
        !stoppableLazy.value || !isRestartable

    /**
     * combineLatest emits only after all four sources have emitted. The show source passes only
     * present shows, so no actions appear until a show is known, and status events for non-live
     * streams are ignored.
     */
    override fun getActions(): Observable<List<Action>> {
        return Observable.combineLatest(
            mediaSessionConnectionMedia3
                .onStreamStatusChanged()
                .filter { it.streamIdentifier.streamType == StreamType.LIVE }
                .map { it.isPlaying },
            myRadioParameterProvider.getEnabledObservable(brandData),
            trackListObservables.getLiveRadioTracklistObservable(brandData)
                .tracklist
                .map { it.currentTrack?.isSkippable ?: false },
            nowPlayingShow
                .invoke(brandData)
                .filter { it.extractValue() != null }
                .map { it.get().liveRestartUrlSd != null },
            { isPlaying: Boolean, enabled: Boolean, isSkippable: Boolean, restart: Boolean ->
                // Create list of required MediaSession Actions
                buildList {
                    // Play, pause or stop
                    if (!isPlaying) {
                        // Each list starts with exactly one of play, pause or stop. For example, a
                        // playing stream with the flag on and a restart URL gives
                        // isStreamStoppable(true) = false || false = false, so it gets
                        // ACTION_PAUSE.
                        add(Action.ACTION_PLAY)
                    } else if (!isStreamStoppable(restart)) {
                        add(Action.ACTION_PAUSE)
                    } else {
                        // Reached when the flag is off or there is no restart URL, for example
                        // flag off gives !false = true.
                        add(Action.ACTION_STOP)
                    }

                    // Rewind only when the show can be restarted
                    if (restart) {
                        add(Action.ACTION_MAKE_RESTARTABLE)
                        add(Action.ACTION_REWIND)
                    }

                    // Skip to next on/off
                    if (enabled && isSkippable) {
                        // A tracklist with no current track counts as not skippable, so it gets
                        // the disabled skip action.
                        add(Action.ACTION_SKIP_TO_NEXT)
                    } else {
                        add(Action.ACTION_SKIP_TO_NEXT_DISABLED)
                    }

                    // Restart
                    if (restart) {
                        add(Action.ACTION_RESTART)
                    }
                }
            }
        )
    }

    /**
     * Every source is moved to the single scheduler, so the settling filter and the shared history
     * are touched from one thread at a time.
     */
    override fun getMetadata(): Observable<StreamMetadata> {
        return Observable.combineLatest(
            mediaSessionConnectionMedia3
                .onStreamStatusChanged()
                .observeOn(schedulersProvider.single),
            nowPlayingShow.invoke(brandData).observeOn(schedulersProvider.single),
            { streamStatus: StreamStatus, show: Optional<Show> -> Pair(streamStatus, show) }
        )
            .filter { (streamStatus, _) ->
                streamStatus.streamIdentifier is LiveStreamIdentifier
            }
            .switchMap { (streamStatus, show) ->
                if (streamStatus.state != StreamStatus.State.STOPPED) {
                    // switchMap drops the previous tracklist subscription whenever the status or
                    // show changes, so each track is paired with the latest show's duration.
                    trackListObservables
                        .getLiveRadioTracklistObservable(brandData)
                        .tracklist
                        .observeOn(schedulersProvider.single)
                        .map { tracklist ->
                            val currentTrack: Optional<ITrackInfo> = Optional.ofNullable(tracklist.currentTrack)

                            // A missing current track maps to an empty Optional, which the later
                            // switchMap replaces with show-based metadata. The duration is the
                            // show's finish time minus its start time, or 0 when there is no show.
                            return@map currentTrack.map { track ->
                                StreamMetadata(
                                    brandId = brandData.id,
                                    title = track.title,
                                    subtitle = joinWithBulletSeparator(track.artist, brandData.title),
                                    imageUrl = track.imageUrl ?: IImageUrl.EMPTY,
                                    streamType = StreamType.LIVE,
                                    duration = show.extractValue()?.let { (it.finish.time - it.start.time) }
                                        ?: 0L
                                )
                            }
                        }
                } else {
                    // A stopped stream also yields an empty value, so the notification falls back
                    // to the show rather than the last track.
                    Observable.just(Optional.empty<StreamMetadata>())
                }
            }
            .settleJumpingMetadata(metadataHistory)
            .switchMap { trackMetadata: Optional<StreamMetadata> ->

                val optional = trackMetadata.map { Observable.just(it) }
                // With no show, the title is empty and the final filter discards the value, so
                // nothing is emitted until either a track or a named show is available.
                return@switchMap optional.orElse(
                    nowPlayingShow.invoke(brandData)
                        .observeOn(schedulersProvider.single)
                        .map { Optional ->
                            StreamMetadata(
                                brandId = brandData.id,
                                title = Optional.extractValue()?.name ?: "",
                                subtitle = joinWithBulletSeparator("Live", brandData.title),
                                imageUrl = Optional.extractValue()?.artworkWithBackgroundUrl
                                    ?.let { IImageUrl(it) }
                                    ?: IImageUrl.EMPTY,
                                streamType = StreamType.LIVE,
                                duration = Optional.extractValue()?.let { (it.finish.time - it.start.time) }
                                    ?: 0L
                            )
                        }
                )
            }
            .filter { metadata -> metadata.title.isNotEmpty() }
            .replay(1)
            .refCount()
    }

    companion object
}

/**
 * Metadata already among the last few states is the stream jumping back, not a change: it is
 * dropped, so the notification settles on the newest state, unless it is the first value since
 * subscribing or since an empty value. An empty value always passes, so the
 * fallback to the show still happens.
 */
private fun Observable<Optional<StreamMetadata>>.settleJumpingMetadata(
    history: StackUnique<StreamMetadata>,
): Observable<Optional<StreamMetadata>> = Observable.defer {
    // defer gives each subscriber its own afterEmpty flag, while the history stays shared.
    var afterEmpty = true
    filter { metadata ->
        if (!metadata.isPresent) {
            afterEmpty = true
            return@filter true
        }
        // Trace: A passes as the first value; B is not in the history, so it passes; a following A
        // is already in the history and is dropped, so the notification stays on B.
        val isNewState = afterEmpty || metadata.get() !in history
        afterEmpty = false
        // Dropped values are still pushed, so a state that keeps recurring stays in the history
        // and keeps being suppressed.
        history.push(metadata.get())
        isNewState
    }
}
