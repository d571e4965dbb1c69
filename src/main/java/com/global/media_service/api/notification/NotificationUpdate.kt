/*
 * Immutable snapshot of what a media notification shows.
 */
package com.global.media_service.api.notification

import android.graphics.Bitmap
import android.support.v4.media.session.PlaybackStateCompat
import com.global.guacamole.playback.streams.StreamType

data class NotificationUpdate(
    val id: String,
    val title: String,
    val subtitle: String,
    val brandId: Int,
    val streamType: StreamType,
    val actions: Long,
    val customActions: List<PlaybackStateCompat.CustomAction>,
    val playbackState: Int = 0
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it. Two
     * updates that differ only in bitmap count as equal.
     */
    var iconBitmap: Bitmap? = null

    /**
     * Lets callers attach the bitmap at construction.
     */
    constructor(
        id: String,
        title: String,
        subtitle: String,
        brandId: Int,
        streamType: StreamType,
        actions: Long,
        customActions: List<PlaybackStateCompat.CustomAction>,
        playbackState: Int = 0,
        iconBitmap: Bitmap? = null
    ) : this(id, title, subtitle, brandId, streamType, actions, customActions, playbackState) {
        this.iconBitmap = iconBitmap
    }

    companion object {
        /**
         * Fallback for stream errors: no title, no actions, brandId -1.
         */
        val EMPTY = NotificationUpdate("0", "", "", -1, StreamType.NONE, 0L, emptyList())
    }
}
