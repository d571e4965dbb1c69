/*
 * Pairs a StreamIdentifier with origin, screen and referrer data and with how playback was
 * triggered. Only the identifier has no default.
 */
package com.global.guacamole.playback.streams

import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

data class StreamInfo(
    val streamIdentifier: StreamIdentifier,
    val origin: String? = null,
    val screenIdentifier: String? = null,
    val referrerParameters: ReferrerParameters = ReferrerParameters.empty,
    val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER_CLICK,
    val playNext: Boolean = false,
    val previousId: String? = null
) {
    companion object {
        /**
         * Gives origin and screenIdentifier non-null strings, so under data-class equality this
         * does not equal StreamInfo(StreamIdentifier.NONE), whose fields default to null.
         */
        val empty = StreamInfo(StreamIdentifier.NONE, "", "", ReferrerParameters.empty, PlaybackTrigger.USER_CLICK)
    }
}
