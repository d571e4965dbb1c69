/*
 * Supplies notification actions and metadata for catch-up playback, both derived from the status
 * stream of the inherited mediaSessionConnectionMedia3. Each status becomes a list of fixed
 * controls plus play or pause, depending on whether playback is running. Metadata is produced only
 * for catch-up statuses: the stream's start date becomes the title, and the episode title, the
 * words "Catch up" and the brand title are joined into the subtitle.
 */
package com.global.media_service.impl.notification.strategies

import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.utils.DateUtils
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

class CatchUpNotificationStrategy : NotificationStrategy() {
    /**
     * Unlike getMetadata, this maps every status regardless of stream type.
     */
    override fun getActions(): Observable<List<Action>> =
        mediaSessionConnectionMedia3.onStreamStatusChanged()
            .map { status ->
                val isPlaying = status.isPlaying

                // A playing status gives six entries in this order: PLAY_PAUSE, REWIND,
                // FAST_FORWARD, SEEK_TO, CHANGE_PLAYBACK_SPEED, PAUSE. A stopped status gives the
                // same list ending in PLAY instead.
                return@map buildList {
                    add(ACTION_PLAY_PAUSE)
                    add(ACTION_REWIND)
                    add(ACTION_FAST_FORWARD)
                    add(ACTION_SEEK_TO)
                    add(ACTION_CHANGE_PLAYBACK_SPEED)

                    when {
                        isPlaying -> add(ACTION_PAUSE)
                        else -> add(ACTION_PLAY)
                    }
                }
            }

    /**
     * The filter runs before the model lookup, so getModel and the cast only receive catch-up
     * identifiers.
     */
    override fun getMetadata(): Observable<StreamMetadata> =
        mediaSessionConnectionMedia3.onStreamStatusChanged()
            .filter { it.streamIdentifier.streamType == StreamType.CATCH_UP }
            .map { GenericStreamIdentifier.getModel(it.streamIdentifier) as CatchUpStreamModel }
            .map { catchUpStreamModel ->
                val streamDate = catchUpStreamModel.data.startDate
                // With the usual pattern letters, this gives the weekday name, the day without
                // padding and the full month name, for example "Tuesday, 4 March".
                val formattedDate = DateUtils.formatDate(streamDate, pattern = "EEEE, d MMMM")

                // No moodId or contentId is set here, and CATCH_UP is neither a playlist nor an
                // on-demand video, so StreamMetadataUtilsImpl writes "" for moodOrContentId on
                // these streams.
                StreamMetadata(
                    brandId = catchUpStreamModel.data.brandId,
                    title = formattedDate,
                    subtitle = joinWithBulletSeparator(
                        catchUpStreamModel.data.title,
                        "Catch up",
                        catchUpStreamModel.data.brandTitle,
                    ),
                    imageUrl = IImageUrl(catchUpStreamModel.data.imageWithBackgroundUrl),
                    streamType = StreamType.CATCH_UP,
                    duration = catchUpStreamModel.model.durationMs,
                )
            }
}
