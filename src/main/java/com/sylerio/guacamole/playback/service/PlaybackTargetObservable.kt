/*
 * Exposes a lazily built stream that decides whether playback goes to the cast device or stays
 * local. It combines cast session events, seeded with LOCAL, with the stream type of each stream
 * status change. CAST survives only when that type is in castableStreamTypes and the cast player
 * reports a session. When CAST is requested but not castable, an error message is posted and LOCAL
 * is emitted instead.
 */
package com.sylerio.guacamole.playback.service

import com.global.core.IResourceProvider
import com.global.corecontracts.playback.IPlaybackTargetObservable
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.PlaybackTarget
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.StreamType
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.sylerio.audioservice.rx.onSessionAvailable
import com.sylerio.guacamole.R
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Singleton

@Singleton
class PlaybackTargetObservable(
    private var castPlayer: CastPlayer,
    private var messageBus: IMessageBus,
    private var resourceProvider: IResourceProvider,
    private val streamStatus: IStreamObservable
) : IPlaybackTargetObservable {

    /**
     * Built once per instance on first access; combineLatest emits nothing until the stream status
     * source has produced its first value.
     */
    override val playbackTargetObservable: Observable<PlaybackTarget> by lazy {
        data class TargetCastable(val target: PlaybackTarget, val castable: Boolean)

        // Combines the PlayBack target of the player
        Observable.combineLatest(
            castPlayer.onSessionAvailable().startWith(PlaybackTarget.LOCAL),
            streamStatus.onStreamStatusChanged().map { it.streamIdentifier.streamType },
            BiFunction { target: PlaybackTarget, streamType: StreamType ->
                val isCastable = castableStreamTypes.contains(streamType) && castPlayer.isCastSessionAvailable
                // For example, target CAST with a stream type outside castableStreamTypes gives
                // TargetCastable(CAST, false).
                TargetCastable(target, isCastable)
            })
            // Notify the user when the cast session is no longer usable
            .doOnNext { (target, castable) ->
                if (target == PlaybackTarget.CAST && !castable) {
                    // The message is posted for each such combination, so further status changes
                    // while the stream is still not castable post it again.
                    messageBus.postMessage(ErrorMessage(resourceProvider.getString(R.string.chromecast_disconnected)))
                }
            }
            .map { castable ->
                when {
                    // Only CAST with castable true stays CAST; every other combination falls back
                    // to LOCAL.
                    castable.target == PlaybackTarget.LOCAL -> PlaybackTarget.LOCAL
                    castable.target == PlaybackTarget.CAST && castable.castable -> PlaybackTarget.CAST
                    else -> PlaybackTarget.LOCAL
                }
            }
    }
}
