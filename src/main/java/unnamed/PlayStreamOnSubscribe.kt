/*
 * Starts playback when a Completable is subscribed to and then completes it. The kind chosen at
 * construction decides between live play of the identifier's brand and plain play of the whole
 * stream identifier.
 */
package unnamed

import com.global.collapsed.impl.domain.HandlePlaybackClickUseCase
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.StreamInfo
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

class PlayStreamOnSubscribe(
    private val useCase: HandlePlaybackClickUseCase,
    private val identifier: StreamIdentifier,
    private val kind: Byte
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Kind 0 needs a LiveStreamIdentifier, or the cast throws ClassCastException before any
        // play call; every other value, e.g. 1 or -1, wraps the identifier in StreamInfo.
        when (kind.toInt()) {
            0 -> {
                useCase.streamMultiplexer.playLive((identifier as LiveStreamIdentifier).brand)
                emitter.onComplete()
            }

            else -> {
                useCase.streamMultiplexer.play(StreamInfo(identifier))
                emitter.onComplete()
            }
        }
    }
}
