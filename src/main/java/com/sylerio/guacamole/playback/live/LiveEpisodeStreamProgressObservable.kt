/*
 * Turns stream status changes into periodic progress through the live show being played. While the
 * status is playing, preloading or buffering, it follows the now-playing show for the stream and
 * keeps only shows longer than one millisecond. On each progress timer tick it measures the tick
 * time against the show's start and finish. In any other state it emits nothing. RxJava 3 sources
 * are bridged to RxJava 2 for the chain, and the result is bridged back.
 */
package com.sylerio.guacamole.playback.live

import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.IStreamProgressObservable
import com.global.guacamole.playback.progress.ProgressTimer
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx3Observable
import io.reactivex.Observable

class LiveEpisodeStreamProgressObservable(
    private val streamStatusObservable: IStreamObservable,
    private val progressTimer: ProgressTimer,
    private val nowPlayingShow: NowPlayingShowUseCase
) {

    companion object

    /**
     * Example: start 1,000 and finish 1,001 give a difference of 1, which is rejected, while
     * finish 1,002 passes.
     */
    private fun hasValidDuration(show: Show): Boolean =
        (show.finish.time - show.start.time).toInt() > 1L

    fun progressObservable(streamIdentifier: LiveStreamIdentifier): IStreamProgressObservable {
        return object : IStreamProgressObservable {
            /**
             * share() lets every subscriber of this instance use one upstream subscription,
             * started by the first subscriber and disposed after the last one leaves.
             */
            private val streamProgressObservable = streamStatusObservable
                .onStreamStatusChanged()
                .toRx2Observable()
                .switchMap { streamStatus ->
                    // Progress is only tracked while the stream is active
                    when (streamStatus.state) {
                        StreamStatus.State.PLAYING, StreamStatus.State.PRELOADING, StreamStatus.State.BUFFERING ->
                            nowPlayingShow(streamIdentifier)
                                .toRx2Observable()
                                .filter { show -> hasValidDuration(show) }
                                .switchMap { show ->
                                    progressTimer.timer().map { now -> progressData(show, now) }
                                }
                        else -> Observable.empty()
                    }
                }
                .share()

            /**
             * Example: start 10,000, finish 3,610,000 and tick 1,810,000 give a total of 3,600,000
             * and a position of 1,800,000. The third value repeats the position only when the show
             * has an SD live restart URL, otherwise it is -1.
             */
            private fun progressData(show: Show, playheadPosition: Long): IStreamProgressObservable.StreamProgressData {
                val startTime = show.start.time
                val totalDurationInMillis = (show.finish.time - startTime).toInt()
                val position = (playheadPosition - startTime).toInt()
                return IStreamProgressObservable.StreamProgressData(totalDurationInMillis, position, show.liveRestartUrlSd?.let { position } ?: -1, startTime)
            }

            override fun getStreamProgressObservable(): io.reactivex.rxjava3.core.Observable<IStreamProgressObservable.StreamProgressData> {
                return streamProgressObservable.toRx3Observable()
            }
        }
    }
}
