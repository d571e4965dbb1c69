/*
 * Wraps the stream multiplexer, media session, progress provider and preferences behind one object
 * that a playbar drives, and turns raw stream progress into SeekInfo values for the seekbar. Play,
 * prepare and seek calls record the user's position in userProgress, which getSeekInfo later
 * reuses on live-restart streams when the reported progress drops below 1. getSeekInfo also caches
 * duration, live progress and the live start offset, so updateSeekInfoFromUser can build a
 * SeekInfo during a drag without waiting for a new progress event. While userIsSeeking is set,
 * progress emissions are filtered out so they cannot overwrite the dragged position.
 */
package com.global.playbar.playback

import com.global.cast.api.CastSessionInteractorMedia3
import com.global.guacamole.brand.BrandData
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.StreamType.CATCH_UP
import com.global.guacamole.playback.streams.StreamType.LIVE
import com.global.guacamole.playback.streams.StreamType.LIVE_RESTART
import com.global.guacamole.playback.streams.StreamType.PODCAST
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.time.TimeUtils
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.notification.SleepNotificationBuilder
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamProgressObservableProvider
import com.global.playback.api.streams.StreamInfo
import com.global.settings.api.platform.PlaybackPreferences
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class MediaStreamInteractor(
    private val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3,
    private val streamMultiplexer: IStreamMultiplexer,
    private val connectivityObservable: IConnectivityObservable,
    private val streamProgressObservableProvider: IStreamProgressObservableProvider,
    private val sleepNotificationHelper: SleepNotificationBuilder,
    private val userModel: SignInUserModel,
    private val userPreferences: UserPreferences,
    private val playbackPreferences: PlaybackPreferences,
    private val timeUtils: TimeUtils,
    private val castSessionInteractor: CastSessionInteractorMedia3
) {

    /**
     * True between userIsSeeking(true) and userIsSeeking(false); getSeekInfo drops every progress
     * SeekInfo while it is set.
     */
    private var seeking: Boolean = false
    /**
     * Last status seen by onStreamStatusChanged; it is null until the first emission, and
     * isPlaying returns false in that case.
     */
    private var streamStatus: StreamStatus? = null
    /**
     * Position in ms last set by play, prepare, updateStreamFromUser or a progress event; a null
     * offset stores 0.
     */
    private var userProgress: Int = 0
    /**
     * Last known duration in ms; on live and live-restart streams a non-positive reported duration
     * keeps this value.
     */
    private var duration: Int = 0
    private var liveCurrentMillis: Int = 0
    /**
     * Start of the live window in ms as last reported; it is added to a dragged position to show a
     * clock time for live seeks.
     */
    private var liveOffset: Long = 0L

    fun hasMyRadioCompliance() = userPreferences.myRadioCompliance.get()

    val connectivityChanged: Observable<Boolean>
        get() = connectivityObservable.internetConnectivityWithStartObservable()

    /**
     * The status is stored before any delay, so isPlaying reflects it at once. switchMap drops a
     * pending BUFFERING emission when a newer status arrives, so a buffering state shorter than
     * 300 ms never reaches subscribers.
     */
    fun onStreamStatusChanged() = mediaSessionConnectionMedia3.onStreamStatusChanged()
        .switchMap {
            streamStatus = it
            if (it.state == StreamStatus.State.BUFFERING) {
                Observable.just(it).delay(300, TimeUnit.MILLISECONDS)
            } else Observable.just(it)
        }

    /**
     * Errors from the timer observable become a single false, and the stream then ends.
     */
    fun isSleepTimerActive() = sleepNotificationHelper.isTimerActiveObservable()
        .onErrorReturn { false }

    fun shouldShowSignInGate() = userModel.shouldShowSignInGate()

    val playbackSpeed: Float
        get() = streamMultiplexer.playbackSpeed

    fun setPlaybackSpeed(value: Float) = streamMultiplexer.setPlaybackSpeed(value)

    /**
     * Must be called with false after a drag ends, or getSeekInfo keeps suppressing all progress.
     */
    fun userIsSeeking(isSeeking: Boolean = true) {
        seeking = isSeeking
    }

    /** ------------------------------ HD Radio ------------------------------ */

    fun isHDActive(brandId: Int) =  playbackPreferences.isHdRadioEnabledObservable()

    /**
     * Reads the stored HD flag, writes its inverse and returns the value just written.
     */
    fun toggleHD(brandId: Int): Boolean {
        val newValue = !playbackPreferences.isHdRadioEnabled()
        playbackPreferences.setHdRadioEnabled(newValue)
        return newValue
    }

    /** ------------------------------ Stream Controls ------------------------------ */

    fun playLive(brandData: BrandData) = streamMultiplexer.playLive(brandData)

    /**
     * The offset is truncated to Int for the stored progress, and the multiplexer gets 0 when
     * offsetMs is null.
     */
    fun play(streamInfo: StreamInfo, offsetMs: Long? = null) = streamInfo.let {
        userProgress = offsetMs?.toInt() ?: 0
        streamMultiplexer.play(streamInfo, offsetMs ?: 0L)
    }

    /**
     * canPause chooses pause, which resume can continue, over a full stop.
     */
    fun stop(canPause: Boolean) = if (canPause) {
        streamMultiplexer.pause()
    } else streamMultiplexer.stop()

    /**
     * Same bookkeeping as play, so the stored progress matches the offset the stream is prepared
     * at.
     */
    fun prepare(streamInfo: StreamInfo, offsetMs: Long? = null) = streamInfo.let {
        userProgress = offsetMs?.toInt() ?: 0
        streamMultiplexer.prepare(streamInfo, offsetMs ?: 0L)
    }

    fun resume() = streamMultiplexer.resume()

    fun skipTrack(){
        streamMultiplexer.skip()
    }

    /** ---------------------------------- SEEKBAR ---------------------------------- */

    /** Stream Progress Observable */

    fun getSeekInfo(
        hasPlayback: Boolean,
        streamIdentifier: StreamIdentifier,
    ): Observable<SeekInfo> {

        // Without playback a single EMPTY (hidden) value is emitted. With playback, an upstream
        // error yields EMPTY and ends the stream, and emissions during a user drag are dropped.
        return if (hasPlayback) {
            streamProgressObservableProvider.getObservable(streamIdentifier)
                .streamProgressObservable
                .map {
                    // Live streams take the reported live progress, live-restart keeps the
                    // previous value when -1 is reported, and other types use 0.
                    liveCurrentMillis = when (streamIdentifier.streamType) {
                        StreamType.LIVE -> it.liveProgress
                        StreamType.LIVE_RESTART -> if (it.liveProgress == -1) liveCurrentMillis
                        else it.liveProgress

                        else -> 0
                    }
                    duration = when (streamIdentifier.streamType) {
                        StreamType.LIVE,
                        StreamType.LIVE_RESTART -> if (it.duration > 0) it.duration
                        else duration

                        else -> it.duration
                    }
                    // For live types liveOffset is replaced on every emission, even when the
                    // duration was kept.
                    liveOffset = when (streamIdentifier.streamType) {
                        StreamType.LIVE,
                        StreamType.LIVE_RESTART -> it.liveProgressStart

                        else -> 0L
                    }

                    // Example: after play with offset 60000 on a live restart, a first event
                    // reporting 0 keeps 60000, so the thumb does not jump back to the start.
                    userProgress =
                        when {
                            // On a restart, keep the stored progress while the reported one is below 1
                            streamIdentifier.streamType == StreamType.LIVE_RESTART &&
                                    it.userProgress < 1 &&
                                    userProgress > 0 ->
                                userProgress

                            else -> it.userProgress
                        }

                    // Visibility and the text label use the raw reported progress, while
                    // userProgressMillis and the live-restart clock use the possibly kept stored
                    // progress. For example, a start of 1000000 ms and progress of 60000 ms
                    // formats the timestamp 1060000 in 12-hour form with seconds.
                    SeekInfo(
                        visibility = resolveVisibility(
                            it.userProgress,
                            streamIdentifier.streamType
                        ),
                        userProgress = formatProgressTime(
                            it.userProgress,
                            streamIdentifier.streamType
                        ),
                        userProgressMillis = userProgress,
                        duration = formatProgressTime(duration, streamIdentifier.streamType),
                        durationMillis = duration,
                        liveProgressMillis = it.liveProgress,
                        liveProgress = if (streamIdentifier.streamType == StreamType.LIVE_RESTART)
                            timeUtils
                                .parseTimestampToTimeWithSeconds(
                                    userProgress + it.liveProgressStart,
                                    is24Hour = false,
                                    formatString = "hh:mm:ss a"
                                ) else "",
                        restrictUserSeekToSecondaryProgress =
                            streamIdentifier.streamType == StreamType.LIVE_RESTART
                    )
                }
                .onErrorReturn { SeekInfo.EMPTY }
                .filter { !seeking }
        } else Observable.just(SeekInfo.EMPTY)
    }

    /**
     * Live types show no text, and other types format the ms value as a time with seconds.
     */
    private fun formatProgressTime(currentMillis: Int, streamType: StreamType): String {
        return when (streamType) {
            LIVE, LIVE_RESTART -> ""

            else -> timeUtils.parseTimestampToTimeWithSeconds(currentMillis.toLong())
        }
    }

    /**
     *  Stream Seeking Controls
     */
    fun updateSeekInfoFromUser(
        position: Int,
        streamType: StreamType,
    ): Observable<SeekInfo> =

        Observable.just(
            SeekInfo(
                resolveVisibility(position, streamType),
                formatProgressTime(position, streamType),
                position,
                formatProgressTime(duration, streamType),
                duration,
                liveCurrentMillis,
                when (streamType) {
                    // Live types show the dragged position plus the cached liveOffset as a 12-hour
                    // clock time. Duration and live progress come from values cached by the last
                    // getSeekInfo emission.
                    LIVE_RESTART,
                    LIVE,
                    LIVE_RESTART ->
                        timeUtils
                            .parseTimestampToTimeWithSeconds(
                                position + liveOffset,
                                is24Hour = false,
                                formatString = "hh:mm:ss a"
                            )

                    else -> ""
                },
                restrictUserSeekToSecondaryProgress = (streamType == LIVE_RESTART || streamType == LIVE)
            )
        )

    private fun resolveVisibility(
        currentMillis: Int,
        streamType: StreamType,
    ): SeekInfo.VisibilityState {

        // Order matters: a LIVE stream reporting -1 is disabled before casting is checked,
        // podcasts and catch-up stay enabled while casting, and other types show Cast when a cast
        // session is working.
        return when {
            // If we have no seek info just disable the seekbar
            streamType == LIVE && currentMillis == -1 -> SeekInfo.VisibilityState.Disabled

            streamType == PODCAST || streamType == CATCH_UP -> SeekInfo.VisibilityState.Enabled

            castSessionInteractor.isCastWorking -> SeekInfo.VisibilityState.Cast

            else -> {
                SeekInfo.VisibilityState.Enabled
            }
        }
    }

    /**
     * Stores the position first, so a following live-restart progress event below 1 keeps it.
     */
    fun updateStreamFromUser(position: Int) {
        userProgress = position
        streamMultiplexer.seekTo(position)
    }

    fun seekForward() {
        streamMultiplexer.seekForward()
    }

    fun seekBackward() {
        streamMultiplexer.seekBack()
    }

    /**
     * Based only on the cached status, not on a fresh query.
     */
    fun isPlaying() = streamStatus?.isPlaying == true

}
