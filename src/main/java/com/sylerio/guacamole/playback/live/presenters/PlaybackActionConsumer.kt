/*
 * Turns a pair of show and stream status into the playbar's buffering flag and playback action,
 * and pushes both to the view with buffering set first.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.utils.kotlin.extractValue
import io.reactivex.rxjava3.functions.Consumer
import java8.util.Optional

internal class PlaybackActionConsumer(
    private val view: IPlaybarView
) : Consumer<Pair<Optional<Show>, StreamStatus>> {

    override fun accept(pair: Pair<Optional<Show>, StreamStatus>) {
        val show: Optional<Show> = pair.first
        val streamStatus: StreamStatus = pair.second
        val nullableShow: Show? = show.extractValue()

        // A show whose liveRestartUrlSd is non-null counts as hasPausedMidroll; when no show is
        // extracted, the flag is false.
        val hasPausedMidroll = if (nullableShow?.liveRestartUrlSd != null) true else false

        // A stopped stream is checked first, so it sets PLAYING even when the show has a restart
        // URL. Otherwise a restart URL gives PAUSED, and anything else gives STOPPED.
        val state = when {
            streamStatus.isStopped -> StreamStatus.State.PLAYING
            hasPausedMidroll -> StreamStatus.State.PAUSED
            else -> StreamStatus.State.STOPPED
        }

        val isBuffering = streamStatus.isLoading

        view.setBuffering(isBuffering)
        view.setPlaybackAction(state)
    }
}
