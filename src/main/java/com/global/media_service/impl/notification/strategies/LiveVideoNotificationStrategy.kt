/*
 * Maps stream status changes to notification metadata and actions for live video. Metadata is
 * emitted only for live video identifiers, titled by the identifier with an empty image. Actions
 * are derived from every status change regardless of stream type.
 */
package com.global.media_service.impl.notification.strategies

import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.media_service.api.notification.NotificationStrategy
import com.global.media_service.api.notification.StreamMetadata

internal class LiveVideoNotificationStrategy : NotificationStrategy() {

    override fun getMetadata() = mediaSessionConnectionMedia3
        .onStreamStatusChanged()
        .map { it.streamIdentifier }
        .filter { it is LiveVideoStreamIdentifier }
        .cast(LiveVideoStreamIdentifier::class.java)
        .map {
            val station = it.brandData
            val title = it.title
            // A missing brand gives station id -1.
            StreamMetadata(station?.id ?: -1, title, imageUrl = IImageUrl.EMPTY, streamType = StreamType.LIVE_VIDEO, isLive = true)
        }

    override fun getActions() = mediaSessionConnectionMedia3.onStreamStatusChanged()
        .map { status ->
            val isPlaying = status.isPlaying
            // While playing, the list holds stop and pause; otherwise it holds only play.
            buildList<Action> {
                if (isPlaying) {
                    add(Action.ACTION_STOP)
                    add(Action.ACTION_PAUSE)
                } else {
                    add(Action.ACTION_PLAY)
                }
            }
        }

}
