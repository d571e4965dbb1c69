/*
 * Pairs an optional show with a stream status, both unchanged, as a BiFunction combiner. Its
 * output has the same shape that PlaybackActionConsumer accepts.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.StreamStatus
import io.reactivex.rxjava3.functions.BiFunction
import java8.util.Optional

internal object ShowAndStatusCombiner : BiFunction<Optional<Show>, StreamStatus, Pair<Optional<Show>, StreamStatus>> {

    override fun apply(
        show: Optional<Show>,
        streamStatus: StreamStatus
    ): Pair<Optional<Show>, StreamStatus> {
        return Pair(show, streamStatus)
    }
}
