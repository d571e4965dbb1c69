package com.global.media_service.impl.playback_stack

import androidx.media3.common.MediaItem

/**
 * The sources of one stream in the order they are tried: when one fails to load, the next one is
 * played.
 */
class PlaybackStack(val entries: List<Entry>) {

    /**
     * @property drmContentId set when the source needs a DRM licence for this content id.
     */
    class Entry(val mediaItem: MediaItem, val drmContentId: String?)
}
