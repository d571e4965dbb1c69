/*
 * Provides the Completable body that starts catch-up playback. If an offline file was found, it
 * plays the stream info that the play handler builds from the file's URL and premium flag;
 * otherwise it resumes the current stream. In both cases it completes right after the multiplexer
 * call.
 */
package com.global.collapsed.impl.domain

import com.global.guacamole.playback.streams.CatchUpStreamModel
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

internal class OfflinePlaybackSubscriber(
    private val episode: OfflineEpisode,
    private val useCase: HandlePlaybackClickUseCase,
    private val playHandler: HandlePlaybackClickUseCase.CatchUpPlayHandler,
    private val streamModel: CatchUpStreamModel
) : CompletableOnSubscribe {
    @Throws(Throwable::class)
    override fun subscribe(emitter: CompletableEmitter) {
        if (episode.foundOfflineFile) {
            useCase.streamMultiplexer.play(
                playHandler.getOfflineStreamInfo(
                    streamModel,
                    episode.playUrl,
                    episode.isPremium
                )
            )
        } else {
            useCase.streamMultiplexer.resume()
        }
        emitter.onComplete()
    }
}
