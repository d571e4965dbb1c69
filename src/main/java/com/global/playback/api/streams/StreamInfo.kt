/*
 * Bundles a StreamIdentifier with the context of a playback request: origin, screen, referrer
 * parameters, trigger, whether to play next, and a previous id.
 */
package com.global.playback.api.streams

import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

data class StreamInfo(
    val streamIdentifier: StreamIdentifier,
    val origin: String? = null,
    val screenIdentifier: String? = null,
    val referrerParameters: ReferrerParameters = ReferrerParameters.empty,
    val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER_CLICK,
    val playNext: Boolean = false,
    val previousId: String? = null,
    ) {
    companion object {
        /**
         * Uses empty strings instead of null for origin and screenIdentifier, so it does not equal
         * a StreamInfo built from defaults.
         */
        val empty = StreamInfo(StreamIdentifier.NONE, "", "", ReferrerParameters.empty, PlaybackTrigger.USER_CLICK)
    }
}
