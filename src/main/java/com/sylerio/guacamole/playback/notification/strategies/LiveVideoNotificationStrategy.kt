/*
 * Feeds a media notification for live video by reshaping status events from the injected
 * IStreamObservable. Each event becomes a control list chosen by whether playback is running.
 * Events whose identifier is a live video identifier also become stream metadata. Each read of
 * either property builds a new chain.
 */
package com.sylerio.guacamole.playback.notification.strategies

import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.media_service.api.notification.INotificationStrategy
import com.global.media_service.api.notification.StreamMetadata
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LiveVideoNotificationStrategy @Inject constructor(
    val streamObservable: IStreamObservable,
) : INotificationStrategy {

    override val actions: Observable<List<Action>>
        get() = streamObservable.onStreamStatusChanged().map { streamStatus ->
            val isPlaying = streamStatus.isPlaying
            // While playing, the list is stop then pause; otherwise it is play alone, so a paused
            // live video shows one control.
            buildList {
                if (isPlaying) {
                    add(Action.ACTION_STOP)
                    add(Action.ACTION_PAUSE)
                } else {
                    add(Action.ACTION_PLAY)
                }
            }
        }

    override val metadata: Observable<StreamMetadata>
        get() = streamObservable.onStreamStatusChanged()
            .map { it.streamIdentifier }
            .filter { it is LiveVideoStreamIdentifier }
            .cast(LiveVideoStreamIdentifier::class.java)
            .map {
                // A null brandData gives brandId -1, artwork is always empty, and the stream is
                // marked live.
                StreamMetadata(
                    brandId = it.brandData?.id ?: -1,
                    title = it.title,
                    artwork = IImageUrl.EMPTY,
                    streamType = StreamType.LIVE_VIDEO,
                    isLive = true,
                )
            }
}
