/*
 * Supplies notification content for podcast playback from the media session's stream status:
 * metadata taken from the podcast stream model, and a list of controls that adds playback speed to
 * the usual transport buttons. Statuses for other stream types produce no metadata, while actions
 * are rebuilt on every status change whatever is playing.
 */
package com.global.media_service.impl.notification.strategies

import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.media_service.api.notification.NotificationStrategy
import com.global.media_service.api.notification.NotificationStrategy.Action
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_CHANGE_PLAYBACK_SPEED
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_FAST_FORWARD
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_PAUSE
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_PLAY
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_PLAY_PAUSE
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_REWIND
import com.global.media_service.api.notification.NotificationStrategy.Action.ACTION_SEEK_TO
import com.global.media_service.api.notification.StreamMetadata
import io.reactivex.rxjava3.core.Observable

class PodcastNotificationStrategy : NotificationStrategy() {
    override fun getMetadata(): Observable<StreamMetadata> = mediaSessionConnectionMedia3
            .onStreamStatusChanged()
            .filter { it.streamIdentifier.streamType == StreamType.PODCAST }
            .map { GenericStreamIdentifier.getModel(it.streamIdentifier) as PodcastStreamModel }
            .map {
                // The show title is passed through joinWithBulletSeparator for the subtitle, and
                // the duration comes from the model's durationMs.
                StreamMetadata(
                    -1,
                    title = it.data.title,
                    subtitle = joinWithBulletSeparator(it.data.showTitle),
                    imageUrl = IImageUrl(it.data.imageUrl),
                    streamType = StreamType.PODCAST,
                    duration = it.model.durationMs,
                    isExplicit = it.model.isExplicit,
                )
            }

    override fun getActions(): Observable<List<Action>> = mediaSessionConnectionMedia3.onStreamStatusChanged().map { streamStatus ->
            val isPlaying = streamStatus.isPlaying
            // Play/pause, rewind, fast forward, seek and playback speed are always listed,
            // followed by pause or play by state; a playing podcast gives play/pause, rewind, fast
            // forward, seek to, change playback speed, pause.
            buildList {
                add(ACTION_PLAY_PAUSE)
                add(ACTION_REWIND)
                add(ACTION_FAST_FORWARD)
                add(ACTION_SEEK_TO)
                add(ACTION_CHANGE_PLAYBACK_SPEED)
                if (isPlaying) add(ACTION_PAUSE) else add(ACTION_PLAY)
            }
        }
}
