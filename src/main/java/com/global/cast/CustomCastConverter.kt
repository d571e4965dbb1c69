/*
 * Converts between player MediaItems and Cast MediaQueueItems in both directions. toMediaQueueItem
 * packs the item's URI and a media id into a custom-data JSON object, together with the platform
 * and a player id. toMediaItem reads that JSON back, along with any standard cast metadata. The
 * player id is computed once at construction from the injected brand provider.
 */
package com.global.cast

import android.net.Uri
import android.os.Bundle
import com.global.core.player.AudioPlayerData
import com.global.guacamole.annotations.ExcludeFromCoverageReport
import com.global.guacamole.brand.BrandProvider
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ext.cast.MediaItemConverter
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.sylerio.audioservice.service.playback.PlayBundle
import java.util.UUID
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.google.android.gms.cast.MediaMetadata as CastMediaMetadata

@ExcludeFromCoverageReport(reason = "Android things, we can't check values after casting to android MediaQueueItem object")
internal class CustomCastConverter : MediaItemConverter, KoinComponent {

    /**
     * Lazy, but the init block reads it at once, so Koin must be able to supply a BrandProvider
     * when the converter is constructed.
     */
    private val brandProviderLazy: Lazy<BrandProvider> = inject()
    private val playerHeraldId: String

    init {
        val brandId = brandProviderLazy.value.brandId
        // A brand id of "-1" is replaced by "135"; any other brand id is used unchanged.
        playerHeraldId = if (brandId == "-1") "135" else brandId
    }

    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
        // Throws IllegalStateException when the queue item carries no MediaInfo.
        val mediaInfo = checkNotNull(mediaQueueItem.media)
        val mediaMetadataBuilder = MediaMetadata.Builder()
        val metadata = mediaInfo.metadata
        // Without cast metadata the item gets empty metadata; otherwise each field is copied only
        // when its key is present.
        if (metadata != null) {
            if (metadata.containsKey(CastMediaMetadata.KEY_TITLE)) {
                mediaMetadataBuilder.setTitle(metadata.getString(CastMediaMetadata.KEY_TITLE))
            }
            if (metadata.containsKey(CastMediaMetadata.KEY_SUBTITLE)) {
                mediaMetadataBuilder.setSubtitle(metadata.getString(CastMediaMetadata.KEY_SUBTITLE))
            }
            if (metadata.containsKey(CastMediaMetadata.KEY_ARTIST)) {
                mediaMetadataBuilder.setArtist(metadata.getString(CastMediaMetadata.KEY_ARTIST))
            }
            if (metadata.containsKey(CastMediaMetadata.KEY_ALBUM_ARTIST)) {
                mediaMetadataBuilder.setAlbumArtist(metadata.getString(CastMediaMetadata.KEY_ALBUM_ARTIST))
            }
            if (metadata.containsKey(CastMediaMetadata.KEY_ALBUM_TITLE)) {
                mediaMetadataBuilder.setAlbumTitle(metadata.getString(CastMediaMetadata.KEY_ALBUM_TITLE))
            }
            if (!metadata.images.isEmpty()) {
                // Only the first image is kept as artwork.
                mediaMetadataBuilder.setArtworkUri(metadata.images[0].url)
            }
            if (metadata.containsKey(CastMediaMetadata.KEY_COMPOSER)) {
                mediaMetadataBuilder.setComposer(metadata.getString(CastMediaMetadata.KEY_COMPOSER))
            }
            if (metadata.containsKey(CastMediaMetadata.KEY_DISC_NUMBER)) {
                mediaMetadataBuilder.setDiscNumber(metadata.getInt(CastMediaMetadata.KEY_DISC_NUMBER))
            }
            if (metadata.containsKey(CastMediaMetadata.KEY_TRACK_NUMBER)) {
                mediaMetadataBuilder.setTrackNumber(metadata.getInt(CastMediaMetadata.KEY_TRACK_NUMBER))
            }
        }
        // A null customData becomes an empty object, and the following lookup of mediaItem then
        // throws JSONException. Only queue items that carry the structure written by
        // toMediaQueueItem convert.
        val customData = mediaInfo.customData ?: JSONObject()
        val mediaMetadata = mediaMetadataBuilder.build()
        // uri and mediaId are required in this object; the mime type and DRM block below are
        // optional.
        val mediaItemJson = customData.getJSONObject(KEY_MEDIA_ITEM)
        val mediaItemBuilder =
                MediaItem.Builder()
                        .setUri(Uri.parse(mediaItemJson.getString(KEY_URI)))
                        .setMediaId(mediaItemJson.getString(KEY_MEDIA_ID))
                        .setMediaMetadata(mediaMetadata)
        if (mediaItemJson.has(KEY_MIME_TYPE)) {
            mediaItemBuilder.setMimeType(mediaItemJson.getString(KEY_MIME_TYPE))
        }
        if (mediaItemJson.has(KEY_DRM_CONFIGURATION)) {
            // When a DRM block is present, its uuid, licenseUri and requestHeaders entries are all
            // required.
            val drmConfigurationJson = mediaItemJson.getJSONObject(KEY_DRM_CONFIGURATION)
            val drmConfigurationBuilder = MediaItem.DrmConfiguration.Builder(UUID.fromString(drmConfigurationJson.getString(KEY_UUID)))
                    .setLicenseUri(drmConfigurationJson.getString(KEY_LICENSE_URI))
            val requestHeadersJson = drmConfigurationJson.getJSONObject(KEY_REQUEST_HEADERS)
            val drmRequestHeaders: MutableMap<String, String> =
                    HashMap()
            val keyIterator = requestHeadersJson.keys()
            // Copies every header value as a string into a fresh map.
            while (keyIterator.hasNext()) {
                val key = keyIterator.next()
                val value = requestHeadersJson.getString(key)
                drmRequestHeaders[key] = value
            }
            drmConfigurationBuilder.setLicenseRequestHeaders(drmRequestHeaders)
            mediaItemBuilder.setDrmConfiguration(drmConfigurationBuilder.build())
        }
        return mediaItemBuilder.build()
    }

    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        // The tag must be a Bundle that PlayBundle.unpack turns into AudioPlayerData, as
        // CastPlaybackPreparerImpl sets it; any other tag makes these casts throw.
        val playBundle = PlayBundle.unpack(mediaItem.playbackProperties?.tag as Bundle) as AudioPlayerData
        // The media id is the cast link with the fixed player host prefix removed. For example, a
        // link whose path is "/abc" gives "/abc".
        val mediaId = playBundle.track.castLink.replace("https://player.example", "")
        // If playbackProperties is null, toString() on the null uri yields the text "null".
        val mediaItemUri: String = mediaItem.playbackProperties?.uri.toString()
        val mediaItemJson = JSONObject()
        mediaItemJson.put(KEY_URI, mediaItemUri)
        mediaItemJson.put(KEY_MEDIA_ID, mediaId)
        // The custom data holds platform, player_herald_id and mediaItem {uri, mediaId}. Mime type
        // and DRM are never written here, so toMediaItem rebuilds these items without them.
        val customData = JSONObject()
                .put(KEY_PLATFORM, ANDROID)
                .put(KEY_PLAYER_HERALD_ID, playerHeraldId)
                .put(KEY_MEDIA_ITEM, mediaItemJson)
        val mediaInfo = MediaInfo.Builder(mediaItem.playbackProperties?.uri.toString(), mediaId)
                .setCustomData(customData)
                .setStreamType(2)
                .build()
        // Autoplay makes the receiver start the item as soon as it reaches it in the queue.
        val mediaQueueItem = MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true).build()
        return mediaQueueItem
    }

    companion object {
        // Constant for self-describing custom data JSON
        private const val KEY_PLATFORM = "platform"
        private const val KEY_PLAYER_HERALD_ID = "player_herald_id"
        private const val KEY_MEDIA_ITEM = "mediaItem"

        // Used internally for the serialized MediaItem instance.
        private const val KEY_MEDIA_ID = "mediaId"
        private const val KEY_URI = "uri"
        private const val KEY_MIME_TYPE = "mimeType"
        private const val KEY_DRM_CONFIGURATION = "drmConfiguration"
        private const val KEY_UUID = "uuid"
        private const val KEY_LICENSE_URI = "licenseUri"
        private const val KEY_REQUEST_HEADERS = "requestHeaders"

        private const val ANDROID = "android"
    }
}
