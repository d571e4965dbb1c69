/*
 * Connects the playlist screens to playback. One method turns media-session status updates into a
 * playing or not-playing signal for one playlist link. The other starts a playlist stream through
 * the multiplexer unless the sign-in gate must be shown first. It keeps no state of its own and
 * reads only from its injected collaborators.
 */
package com.global.playlists.playback

import com.global.core.analytics.data.ReferrerParameters
import com.global.core.analytics.data.Subplatform
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.user.models.SignInUserModel
import io.reactivex.Observable

class PlaylistStreamInteractor(
    private val mediaSession: MediaSessionConnectionMedia3,
    private val streamMultiplexer: IStreamMultiplexer,
    private val userModel: SignInUserModel,
) {

    /**
     * Updates for streams that are not playlists are filtered out rather than mapped to false, so
     * they emit nothing here. A playlist stream yields true only when its href equals playlistLink
     * and it is playing.
     */
    fun isPlaylistPlaying(playlistLink: String): Observable<Boolean> =
        mediaSession.onStreamStatusChanged()
            .toRx2Observable()
            .filter { it.streamIdentifier.model is PlaylistStreamModel }
            .map { (it.streamIdentifier.model as PlaylistStreamModel).playlistHref == playlistLink && it.isPlaying }

    fun play(
        streamModel: PlaylistStreamModel,
        screenIdentifier: String?,
        referrerParameters: ReferrerParameters,
    ): Boolean {
        // Returns false without starting anything while the gate is required. True only means the
        // request was handed to the multiplexer, not that playback has begun.
        if (userModel.shouldShowSignInGate()) return false
        streamMultiplexer.playPlaylist(
            streamModel,
            Subplatform.APP,
            screenIdentifier,
            referrerParameters,
        )
        return true
    }
}
