/*
 * Prepares playback on a Cast receiver. On a prepare-from-URI request, the base preparer runs
 * first. If it then reports a last prepared item, a single MediaItem is loaded into a lazily built
 * CastPlayer, using the URI, the request extras as its tag, and the item's title and position.
 * CustomCastConverter turns each MediaItem into an autoplaying Cast queue item. It reads the
 * track's cast link back out of that tag Bundle and attaches platform and brand identifiers as
 * custom data.
 */
package com.sylerio.audioservice.service.playback.cast

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.global.guacamole.UrlLengthValidator
import com.global.guacamole.brand.BrandProvider
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.MediaItemConverter
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.sylerio.audioservice.client.legacy.AudioPlayerData
import com.sylerio.audioservice.service.playback.DefaultPlaybackPreparer
import com.sylerio.audioservice.service.playback.PlayBundle
import org.json.JSONObject
import org.koin.core.KoinComponent

class CastPlaybackPreparer(
    applicationContext: Context,
    urlLengthValidator: UrlLengthValidator,
) : DefaultPlaybackPreparer(urlLengthValidator), KoinComponent {

    companion object {
        /**
         * Used when the brand provider gives no ID or gives "-1".
         */
        const val CAST_PLAYER_DEFAULT_ID = "135"
        const val CAST_PLAYER_KEY = "player_herald_id"
        const val CAST_PLATFORM_KEY = "platform"
        const val CAST_PLATFORM_VALUE = "android"
    }

    /**
     * Resolved from the Koin root scope on first read, which happens when the player builds its
     * converter.
     */
    val brandProvider: BrandProvider by lazy(mode = LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<BrandProvider>(BrandProvider::class, null, null)
    }

    override val player: CastPlayer by lazy {
        val castContext = CastContext.getSharedInstance(applicationContext)
        CastPlayer(castContext, CustomCastConverter())
    }

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
        // Nothing is loaded when lastPrepared() returns null after this call.
        super.onPrepareFromUri(uri, playWhenReady, extras)
        lastPrepared()?.let {
            val mediaItem: MediaItem = MediaItem.Builder()
                .setUri(uri)
                .setTag(extras)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(it.track.title)
                        .build()
                )
                .build()

            // Replaces the whole queue with this one item, starting at index 0 from the saved
            // position.
            player.setMediaItems(listOf(mediaItem), 0, it.position)
            player.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    /**
     * Only prepare-from-URI is advertised to controllers.
     */
    override fun getSupportedPrepareActions(): Long = PlaybackStateCompat.ACTION_PLAY_FROM_URI

    inner class CustomCastConverter : MediaItemConverter {
        /**
         * For example, a brand ID of "42" stays "42", while null or "-1" becomes "135".
         */
        private val castBrandId: String =
            brandProvider.brandId?.takeIf { it != "-1" } ?: CAST_PLAYER_DEFAULT_ID

        /**
         * Built once per converter and shared by every queue item it produces.
         */
        private val customData = JSONObject()
            .put(CAST_PLATFORM_KEY, CAST_PLATFORM_VALUE)
            .put(CAST_PLAYER_KEY, castBrandId)

        override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
            val castLink = getCastLinkFromMediaItem(mediaItem)
            val mediaInfo = MediaInfo.Builder(mediaItem.playbackProperties?.uri.toString(), castLink)
                .setCustomData(customData)
                .build()
            return MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .build()
        }

        /**
         * The result holds the queue item as its tag, with no URI, metadata or Bundle.
         */
        override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
            return MediaItem.Builder()
                .setTag(mediaQueueItem)
                .build()
        }

        private fun getCastLinkFromMediaItem(mediaItem: MediaItem): String {
            // The tag must be the Bundle set in onPrepareFromUri; any other tag fails this cast.
            val extras = mediaItem.playbackProperties?.tag as Bundle
            val play = PlayBundle.unpack(extras) as AudioPlayerData
            return play.track.castLink.replace("https://player.example", "")
        }
    }
}
