/*
 * Supplies live-restart progress. Each stream identifier gets a LiveRestartProgressObservable that
 * calls back into this object, which turns a timer's time and the player's position into progress
 * data and decides which samples are valid. Its injected connections, schedulers and timer are
 * resolved lazily through Koin and are read by that observable.
 */
package com.global.playback.service.stream

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.progress.ProgressTimer
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playback.api.streams.LiveRestartEpisodeStreamProgressObservable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LiveRestartEpisodeStreamProgressObservableImpl :
        LiveRestartEpisodeStreamProgressObservable,
        KoinComponent {

    private val audioPlayerConnection by inject<AudioPlayerConnectionMedia3>()
    internal val mediaSessionConnection by inject<MediaSessionConnectionMedia3>()
    internal val schedulers by inject<SchedulerProvider>()
    internal val progressTimer by inject<ProgressTimer>()

    override fun progressObservable(streamIdentifier: LiveRestartStreamIdentifier): IStreamProgressObservable =
            LiveRestartProgressObservable(streamIdentifier, this)

    internal fun generateStreamProgressData(
            nowMs: Long,
            durationMs: Int,
            startTimeMs: Long,
    ): IStreamProgressObservable.StreamProgressData {
        // The player position in milliseconds is narrowed to Int. The elapsed value passed below
        // is nowMs minus startTimeMs, so a start of 1,000 and a nowMs of 61,000 give 60,000.
        val position = audioPlayerConnection.getCurrentPositionMs().toInt()
        // A position of 0 is reported as -1, meaning no user progress yet
        val userProgress = if (position == 0) -1 else position
        return IStreamProgressObservable.StreamProgressData(
                durationMs,
                (nowMs - startTimeMs).toInt(),
                userProgress,
                startTimeMs
        )
    }

    /**
     * A sample passes only when time has elapsed since the show start (an elapsed value of 0 or
     * less fails) and the player reported a non-zero position.
     */
    internal fun isValidValues(data: IStreamProgressObservable.StreamProgressData) =
            data.liveProgress > 0 && data.userProgress != -1

}
