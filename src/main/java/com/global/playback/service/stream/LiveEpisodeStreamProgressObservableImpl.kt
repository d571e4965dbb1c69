/*
 * Builds, for each live stream identifier, a progress source that follows the show currently on
 * air. Only playing statuses pass. Each one looks up the live episode, and for each show found it
 * starts a timer whose tick values are turned into progress within that show's start and finish
 * times. Newer statuses or shows replace earlier timers through switchMap. Every call returns a
 * new object with its own shared chain, so only subscribers of the same returned object reuse one
 * upstream subscription.
 */
package com.global.playback.service.stream

import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.progress.ProgressTimer
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playback.api.streams.LiveEpisodeStreamProgressObservable
import io.reactivex.Observable

internal class LiveEpisodeStreamProgressObservableImpl(
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val progressTimer: ProgressTimer,
    private val nowPlayingShow: NowPlayingShowUseCase
) : LiveEpisodeStreamProgressObservable {

    override fun progressObservable(
        streamIdentifier: LiveStreamIdentifier
    ): IStreamProgressObservable =
        object : IStreamProgressObservable {

            private val progressData = mediaSessionConnection
                .onStreamStatusChanged()
                .toRx2Observable()
                .filter { it.isPlaying }
                .switchMap {
                    nowPlayingShow.findLiveEpisode(streamIdentifier)
                        .toRx2Observable()
                        .switchMap { it: Show ->
                            if (hasValidDuration(it)) {
                                progressTimer
                                    .startProgressTimeMonitor()
                                    .map { progress -> it.toProgressData(progress) }
                            } else {
                                // Shows failing the length check emit nothing, and switchMap stops
                                // the previous show's timer.
                                Observable.empty()
                            }
                        }
                }
                .share()

            override val streamProgressObservable: io.reactivex.rxjava3.core.Observable<IStreamProgressObservable.StreamProgressData>
                get() = progressData.toRx3Observable()

            private fun Show.toProgressData(progress: Long): IStreamProgressObservable.StreamProgressData {
                // This local shadows the show's start Date with its epoch milliseconds, and the
                // lines below use the Long.
                val start = start.time
                val duration = (finish.time - start).toInt()
                // Progress is the tick minus the show start, so ticks are read as wall-clock
                // milliseconds. For example, a start of 1,000,000 and a tick of 1,060,000 give
                // 60,000.
                val currentProgressMs = (progress - start).toInt()
                // -1 marks a show without a restart URL. With one, the secondary value equals the
                // current progress.
                val secondaryProgress = if (liveRestartUrlSd == null) -1 else currentProgressMs

                return IStreamProgressObservable.StreamProgressData(
                    duration, currentProgressMs, secondaryProgress, start
                )
            }
        }

    // A show only counts when its length, as an Int of milliseconds, is above one
    private fun hasValidDuration(show: Show): Boolean =
        (show.finish.time - show.start.time).toInt() > 1L

}
