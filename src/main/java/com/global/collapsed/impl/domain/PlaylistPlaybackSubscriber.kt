/*
 * Provides the Completable body that starts playlist playback through the use case's multiplexer,
 * placing it behind the sign-in gate when the user model asks for it.
 */
package com.global.collapsed.impl.domain

import com.global.core.SignInGateOrigin
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

internal class PlaylistPlaybackSubscriber(
    private val playHandler: HandlePlaybackClickUseCase.PlaylistPlayHandler,
    private val useCase: HandlePlaybackClickUseCase
) : CompletableOnSubscribe {
    @Throws(Throwable::class)
    override fun subscribe(emitter: CompletableEmitter) {
        val streamIdentifier = playHandler.streamIdentifier
        // A non-playlist identifier is logged and replaced by PlaylistStreamModel.EMPTY, so
        // playback still goes ahead with that empty model instead of failing.
        val streamModel = if (streamIdentifier is PlaylistStreamIdentifier) {
            streamIdentifier.streamModel
        } else {
            useCase.analyticsLogger.logException(
                IllegalStateException("Trying play playlist, but current streamType is ${streamIdentifier.streamType}")
            )
            PlaylistStreamModel.EMPTY
        }

        if (useCase.signInUserModel.shouldShowSignInGate()) {
            // When the gate is shown, playback is handed to openSignIn as a callback, and the
            // Completable completes at once without waiting for sign-in.
            playHandler.openSignIn(
                {
                    useCase.streamMultiplexer.playPlaylist(streamModel)
                }, SignInGateOrigin.PLAYLISTS
            )
        } else {
            useCase.streamMultiplexer.playPlaylist(streamModel)
        }
        emitter.onComplete()
    }
}
