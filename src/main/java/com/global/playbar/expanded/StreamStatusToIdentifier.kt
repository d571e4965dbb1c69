/*
 * Extracts the StreamIdentifier from each StreamStatus and drops the rest of the status, giving
 * the input shape that CreatePlaybarDataReducer takes.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import io.reactivex.rxjava3.functions.Function

internal object StreamStatusToIdentifier :
    Function<StreamStatus, StreamIdentifier> {
    override fun apply(t: StreamStatus): StreamIdentifier {
        return t.streamIdentifier
    }
}
