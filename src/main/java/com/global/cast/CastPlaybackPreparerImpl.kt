/*
 * Prepares playback on a cast device by reusing the base preparer's URI handling and then loading
 * the result into a CastPlayer injected by Koin. onPrepareFromUri calls the superclass first and
 * then reads lastPrepared(); when that returns null, nothing is sent to the player. Otherwise it
 * sends one MediaItem that carries the extras as its tag and the track title as metadata.
 */
package com.global.cast

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.global.guacamole.UrlLengthValidator
import com.global.guacamole.annotations.ExcludeFromCoverageReport
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.sylerio.audioservice.service.playback.DefaultPlaybackPreparerImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@ExcludeFromCoverageReport(reason = "It is an android class, just overriding, dunno what I can test here")
internal class CastPlaybackPreparerImpl(urlLengthValidator: UrlLengthValidator) : DefaultPlaybackPreparerImpl(urlLengthValidator), KoinComponent {
    /**
     * Resolved on the first getPlayer() call, so the player is fetched from Koin only when
     * preparation first needs it.
     */
    private val playerLazy: Lazy<CastPlayer> = inject()

    override fun getPlayer(): CastPlayer {
        return playerLazy.value
    }

    /**
     * Only play-from-URI is advertised, which matches the one prepare override in this class.
     */
    override fun getSupportedPrepareActions(): Long {
        return PlaybackStateCompat.ACTION_PLAY_FROM_URI
    }

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
        super.onPrepareFromUri(uri, playWhenReady, extras)
        // The extras go in as the tag because CustomCastConverter.toMediaQueueItem unpacks that
        // tag back into AudioPlayerData when it builds the cast queue item.
        lastPrepared()?.let { playBundle ->
            val mediaItem = MediaItem.Builder()
                    .setUri(uri)
                    .setTag(extras)
                    .setMediaMetadata(
                            MediaMetadata.Builder()
                                    .setTitle(playBundle.track.title)
                                    .build()
                    ).build()
            // Replaces the whole queue with this single item at index 0, starting at the position
            // saved in the bundle.
            getPlayer().setMediaItems(listOf(mediaItem), 0, playBundle.position)
            // Set on every prepare, so each cast item plays once and does not loop.
            getPlayer().repeatMode = Player.REPEAT_MODE_OFF
        }
    }
}
