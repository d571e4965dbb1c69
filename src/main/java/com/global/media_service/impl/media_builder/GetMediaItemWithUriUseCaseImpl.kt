/*
 * Turns AudioPlayerData into a media3 MediaItem. One PlayBundle serves as extras for both the
 * request metadata and the media metadata, and the track's uri and title fill the item. The
 * artwork is always the same placeholder drawable.
 */
package com.global.media_service.impl.media_builder

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.global.core.player.AudioPlayerData
import com.global.media.ResourceToUriConverter
import com.global.media_service.api.media_builder.GetMediaItemWithUriUseCase
import com.global.media_service.api.playback.PlayBundle
import com.global.playback.api.streams.PlayerTrack
import com.global.player.R

class GetMediaItemWithUriUseCaseImpl(
    private val resourceToUriConverter: ResourceToUriConverter
) : GetMediaItemWithUriUseCase {

    override fun invoke(audioPlayerData: AudioPlayerData): MediaItem {
        val playBundle = PlayBundle.create(audioPlayerData)
        when (val track = audioPlayerData.track) {
            is PlayerTrack.Default -> {
                // Only Default tracks carry the premium flag; other track kinds leave it out of
                // the bundle.
                playBundle.putBoolean("is_premium_track", track.isPremium)
            }
            else -> Unit
        }
        val requestMetadata = MediaItem.RequestMetadata.Builder()
            .setMediaUri(Uri.parse(audioPlayerData.track.uri))
            .setExtras(playBundle)
            .build()
        val mediaMetadata = MediaMetadata.Builder()
            .setExtras(playBundle)
            .setTitle(audioPlayerData.track.title)
            .setArtworkUri(resourceToUriConverter.toUri(R.drawable.empty_placeholder))
            .build()

        return MediaItem.Builder().apply {
            // The title doubles as the media id, so two tracks with the same title get the same
            // id.
            setMediaId(audioPlayerData.track.title)
            setUri(Uri.parse(audioPlayerData.track.uri))
            setMediaMetadata(mediaMetadata)
            setRequestMetadata(requestMetadata)

        }.build()
    }
}
