package com.global.media_service.api.notification

import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.IImageUrl

/**
 * What the media notification and the session metadata show for the playing stream.
 */
data class StreamMetadata(
    val brandId: Int = -1,
    val title: String = "",
    val subtitle: String = "",
    val imageUrl: IImageUrl = IImageUrl.EMPTY,
    val streamType: StreamType = StreamType.NONE,
    val moodId: String? = null,
    val isLive: Boolean = false,
    val contentId: String = "",
    val duration: Long = 0L,
    val isExplicit: Boolean = false,
) {
    /**
     * True while there is no title yet, as when a stream has started before its metadata came.
     */
    val incomplete: Boolean get() = title.isEmpty()
}
