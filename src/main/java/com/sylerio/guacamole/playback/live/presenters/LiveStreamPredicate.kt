/*
 * Accepts a stream status only when the stream type, read from its first destructured component,
 * equals LIVE; statuses of any other type are filtered out.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import io.reactivex.rxjava3.functions.Predicate

internal object LiveStreamPredicate : Predicate<StreamStatus> {

    override fun test(status: StreamStatus): Boolean {
        return status.component1().streamType == StreamType.LIVE
    }
}
