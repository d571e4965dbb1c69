/*
 * Feeds a media notification for on-demand video from status events of the injected
 * IStreamObservable. Every event yields a full transport control list. Only events carrying an
 * on-demand video identifier yield metadata, which forwards that identifier's model. Both
 * properties build a new chain on each read.
 */
package com.sylerio.guacamole.playback.notification.strategies

import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.OnDemandVideoStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.media_service.api.notification.INotificationStrategy
import com.global.media_service.api.notification.StreamMetadata
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class OnDemandVideoNotificationStrategy @Inject constructor(
    val streamObservable: IStreamObservable,
) : INotificationStrategy {

    override val actions: Observable<List<Action>>
        get() = streamObservable.onStreamStatusChanged().map { streamStatus ->
            val isPlaying = streamStatus.isPlaying
            // The four transport controls come first on every event. One state-dependent control
            // is then appended, so the list always has five entries. For example, while playing it
            // ends with pause.
            buildList {
                add(Action.ACTION_PLAY_PAUSE)
                add(Action.ACTION_REWIND)
                add(Action.ACTION_FAST_FORWARD)
                add(Action.ACTION_SEEK_TO)
                if (isPlaying) {
                    add(Action.ACTION_PAUSE)
                } else {
                    add(Action.ACTION_PLAY)
                }
            }
        }

    override val metadata: Observable<StreamMetadata>
        get() = streamObservable.onStreamStatusChanged()
            .map { it.streamIdentifier }
            .filter { it is OnDemandVideoStreamIdentifier }
            .cast(OnDemandVideoStreamIdentifier::class.java)
            .map {
                // No brandId is passed, so StreamMetadata's default applies. The stream is marked
                // not live, and the identifier's model travels as onDemandModel.
                StreamMetadata(
                    title = it.title,
                    artwork = IImageUrl.EMPTY,
                    streamType = StreamType.ON_DEMAND_VIDEO,
                    isLive = false,
                    onDemandModel = it.model,
                )
            }
}
