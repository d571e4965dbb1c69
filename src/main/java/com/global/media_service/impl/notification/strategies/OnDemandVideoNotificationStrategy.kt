/*
 * Supplies notification content for on-demand video from the media session's stream status:
 * metadata built from the video's stream identifier, and a fixed set of transport controls whose
 * last entry follows the play state. Both methods map the same status stream, so they are
 * re-evaluated on status changes, though metadata only emits for video identifiers.
 */
package com.global.media_service.impl.notification.strategies

import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.OnDemandVideoStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.media_service.api.notification.NotificationStrategy
import com.global.media_service.api.notification.NotificationStrategy.Action
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_FAST_FORWARD
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_PAUSE
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_PLAY
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_PLAY_PAUSE
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_REWIND
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_SEEK_TO
import com.global.media_service.api.notification.StreamMetadata
import io.reactivex.rxjava3.core.Observable

class OnDemandVideoNotificationStrategy : NotificationStrategy() {
    override fun getMetadata(): Observable<StreamMetadata> = mediaSessionConnectionMedia3
            .onStreamStatusChanged()
            .map { it.streamIdentifier }
            .filter {
                it is OnDemandVideoStreamIdentifier
            }
            .cast(OnDemandVideoStreamIdentifier::class.java)
            .map {
                // The image is always empty, whatever the stream status; the model is the
                // video's content id.
                StreamMetadata(
                    title = it.title,
                    imageUrl = IImageUrl.EMPTY,
                    streamType = StreamType.ON_DEMAND_VIDEO,
                    contentId = it.model,
                )
            }

    /**
     * Emits a new list on every status change, even when only unrelated fields of the status
     * differ.
     */
    override fun getActions(): Observable<List<Action>> = mediaSessionConnectionMedia3.onStreamStatusChanged().map { streamStatus ->
            val isPlaying = streamStatus.isPlaying
            // Play/pause, rewind, fast forward and seek are always listed, followed by pause while
            // playing or play otherwise; a paused video gives play/pause, rewind, fast forward,
            // seek to, play.
            buildList {
                add(ACTION_PLAY_PAUSE)
                add(ACTION_REWIND)
                add(ACTION_FAST_FORWARD)
                add(ACTION_SEEK_TO)
                if (isPlaying) add(ACTION_PAUSE) else add(ACTION_PLAY)
            }
        }
}
