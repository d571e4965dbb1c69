package com.global.media_service.impl.media_builder

import android.net.Uri
import androidx.media3.common.d
import com.global.core.player.AudioPlayerData
import com.global.media.ResourceToUriConverter
import com.global.media_service.api.media_builder.GetMediaItemWithUriUseCase
import com.global.media_service.api.playback.PlayBundle
import com.global.playback.api.streams.PlayerTrack
import com.global.player.R
import unnamed.MediaItem
import unnamed.MediaItemBuilder
import unnamed.MediaMetadata
import unnamed.RequestMetadata
import unnamed.RequestMetadataBuilder

class GetMediaItemWithUriUseCaseImpl(
    private val resourceToUriConverter: ResourceToUriConverter
) : GetMediaItemWithUriUseCase {

    override fun invoke(audioPlayerData: AudioPlayerData): MediaItem {
        // The premium flag is put into this bundle before it is handed to both metadata objects
        // below.
        val playBundle = PlayBundle.create(audioPlayerData)
        // Only default tracks get is_premium_track; other track types leave it unset.
        when (val track = audioPlayerData.track) {
            is PlayerTrack.Default -> {
                playBundle.putBoolean("is_premium_track", track.isPremium())
            }
        }
        val requestMetadata = RequestMetadata(RequestMetadataBuilder()
            .apply {
                mediaUri = Uri.parse(audioPlayerData.track.uri)
                extras = playBundle
            })
        val mediaMetadata = MediaMetadata(d()
            .apply {
                J = playBundle
                a = audioPlayerData.track.title
                n = resourceToUriConverter.toUri(R.drawable.empty_placeholder)
            })

        return MediaItemBuilder().apply {
            // The title doubles as media id, so two tracks with the same title share an id.
            mediaId = audioPlayerData.track.title
            uri = Uri.parse(audioPlayerData.track.uri)
            this.mediaMetadata = mediaMetadata
            this.requestMetadata = requestMetadata

        }.build()
    }
}
