/*
 * Turns the current stream identifier into a playbar data source and publishes it to subscribers.
 * create picks an implementation by the identifier's concrete type, looking inside the stream
 * model for generic identifiers, and pushes the result into a behavior subject. playbarData
 * exposes that subject, so late subscribers still receive the latest source. Any identifier or
 * model that no branch matches falls back to a private empty source with default controls and
 * metadata.
 */
package com.global.playbar.data

import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.time.TimeUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.koin.core.component.KoinComponent

class PlaybarDataFactory : KoinComponent {
    /**
     * Holds only the latest source; a new subscriber gets the current value at once, and nothing
     * is emitted before the first create call.
     */
    private val dataSubject = BehaviorSubject.create<PlaybarDataInteractor>()

    fun create(streamIdentifier: StreamIdentifier, timeUtils: TimeUtils) {
        val data: PlaybarDataInteractor = when (streamIdentifier) {
            is LiveStreamIdentifier -> LivePlaybarData(streamIdentifier)
            is MyRadioStreamIdentifier -> MyRadioPlaybarData(streamIdentifier)
            is PlaylistStreamIdentifier -> PlaylistPlaybarData(streamIdentifier)
            is LiveRestartStreamIdentifier -> LiveRestartPlaybarData(streamIdentifier)
            is GenericStreamIdentifier -> {
                // Generic identifiers are told apart only by their stream model; for example, a
                // podcast model yields PodcastPlaybarData, and any other model yields the empty
                // source.
                when (streamIdentifier.streamModel) {
                    is CatchUpStreamModel -> CatchUpPlaybarData(
                        streamIdentifier,
                        timeUtils
                    )
                    is PodcastStreamModel -> PodcastPlaybarData(streamIdentifier)
                    else -> EmptyPlaybarData
                }
            }
            else -> EmptyPlaybarData
        }
        dataSubject.onNext(data)
    }

    /**
     * replay(1).refCount shares one upstream subscription among subscribers while any remain; the
     * subject itself already replays its latest value.
     */
    fun playbarData(): Observable<PlaybarDataInteractor> = dataSubject.replay(1).refCount()

    companion object {
        private object EmptyPlaybarData : PlaybarDataInteractor {
            private val EMPTY_CONTROLS = PlaybarControls()
            private val EMPTY_STREAM_IDENTIFIER = StreamIdentifier.NONE

            override val streamUniversalId = ""
            override val streamIdentifier: StreamIdentifier = EMPTY_STREAM_IDENTIFIER
            override val metadata: Observable<PlaybarMetadata>
                get() = Observable.just(PlaybarMetadata.EMPTY)
            override val controls: PlaybarControls = EMPTY_CONTROLS
            override val analyticsName = ""
            override val analyticsExtras: Map<String, String>
                get() = mapOf()
            override val playbackOrigin: Observable<AudioPlaybackOrigin>
                get() = Observable.just(AudioPlaybackOrigin.REMOTE)
        }
    }
}
