/*
 * Serializable identifier for an on-demand video, carrying a model string, title and URL; its
 * stream type is always ON_DEMAND_VIDEO.
 */
package com.global.guacamole.playback.streams.identifiers

import com.global.guacamole.playback.streams.StreamType
import kotlinx.serialization.Serializable

@Serializable
data class OnDemandVideoStreamIdentifier(
    override val model: String,
    val title: String,
    val url: String
) : StreamIdentifier, StringStreamIdentifier {
    override val streamType: StreamType = StreamType.ON_DEMAND_VIDEO
}
