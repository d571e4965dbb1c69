/*
 * Accepts a StreamStatus only when its state is PLAYING and its stream type equals the stream type
 * of streamInfo, and both conditions must hold.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.StreamStatus
import com.global.playback.api.streams.StreamInfo

import io.reactivex.rxjava3.functions.Predicate

class PlayingSameTypePredicate(val streamInfo: StreamInfo) : Predicate<StreamStatus> {

    override fun test(t: StreamStatus): Boolean = t.state == StreamStatus.State.PLAYING
            && t.streamIdentifier.streamType == streamInfo.streamIdentifier.streamType
}
