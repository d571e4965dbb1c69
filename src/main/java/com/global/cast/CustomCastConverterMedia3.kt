/*
 * Converts between Media3 MediaItems and Cast MediaQueueItems for the Cast player. On the way out,
 * it reads a PlayBundle from the item's request extras and derives a media id from the track's
 * cast link. It then sends the stream URI, that id, the platform and a brand id to the receiver as
 * JSON custom data, along with stream type, duration and start position. On the way back, it
 * rebuilds the item's URI and id from that same custom data and copies whatever standard metadata
 * fields the Cast MediaInfo carries.
 */
package com.global.cast

import android.net.Uri
import androidx.media3.cast.MediaItemConverter
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaItem.DrmConfiguration
import com.global.guacamole.annotations.ExcludeFromCoverageReport
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.playback.streams.isSeekable
import com.global.media_service.api.playback.PlayBundle
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.common.collect.ImmutableMap
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.google.android.gms.cast.MediaMetadata as CastMetadata

@ExcludeFromCoverageReport(reason = "Android things, we can't check values after casting to android MediaQueueItem object")
class CustomCastConverterMedia3 :
    MediaItemConverter,
    KoinComponent {

    private val brandProvider by inject<BrandProvider>()
    /**
     * A brand id equal to GP_BRAND_ID is sent as BRAND_NAME_WA, and every other id is sent
     * unchanged. Reading brandProvider here resolves the lazy injection when the converter is
     * constructed.
     */
    private val brandId = brandProvider.brandId.let { id ->
        if (id == GP_BRAND_ID) {
            BRAND_NAME_WA
        } else {
            id
        }
    }

    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        val requestMetadata = mediaItem.requestMetadata
        val mediaMetadata = mediaItem.mediaMetadata

        // Requires the request extras to hold a packed PlayBundle; a null unpack result throws
        // NullPointerException.
        val playBundle = PlayBundle.unpack(requestMetadata.extras)!!
        val mediaId = playBundle.track.castLink.replace(CAST_LINK_PREFIX, "")
        val castMediaId = mediaItem.localConfiguration?.uri.toString()

        // These two keys are exactly what toMediaItem reads back under mediaItem, so renaming
        // either one breaks the round trip.
        val mediaItemObject =
            JSONObject().apply {
                put("uri", castMediaId)
                put("mediaId", mediaId)
            }

        val customData =
            JSONObject().put("platform", "android").put("player_herald_id", brandId).put("mediaItem", mediaItemObject)

        val mediaInfo =
            MediaInfo
                .Builder(
                    castMediaId,
                    mediaId,
                ).apply {
                    setCustomData(customData)
                    // Stream duration is passed in milliseconds, with -1 when the metadata has no
                    // duration.
                    setStreamDuration(mediaMetadata.durationMs ?: -1L)
                    // 1 = buffered, 2 = live
                    setStreamType(
                        when (playBundle.streamIdentifier.streamType.isSeekable) {
                            true -> 1
                            false -> 2
                        },
                    )
                }.build()

        // Playback duration and start time are in seconds and truncated, not rounded: a 125,900 ms
        // duration gives 125.0 and a 90,500 ms position gives 90.0, while an unknown duration
        // becomes -1.0.
        val builder =
            MediaQueueItem
                .Builder(mediaInfo)
                .setAutoplay(true)
                .setPlaybackDuration(
                    (
                        mediaMetadata.durationMs
                            ?.toDuration(DurationUnit.MILLISECONDS)
                            ?.toLong(DurationUnit.SECONDS)
                            ?: -1L
                        ).toDouble(),
                ).setStartTime(
                    playBundle.position
                        .toDuration(DurationUnit.MILLISECONDS)
                        .toLong(DurationUnit.SECONDS)
                        .toDouble(),
                )
        return builder.build()
    }

    @Suppress("NestedBlockDepth")
    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
        // A queue item without MediaInfo fails here with IllegalStateException.
        val mediaInfo = checkNotNull(mediaQueueItem.media)
        val mediaMetadata =
            androidx.media3.common.MediaMetadata.Builder().apply {
                // Each Cast field is copied only when its key is present, so absent keys leave the
                // matching Media3 field unset.
                mediaInfo.metadata?.let { castMetadata ->
                    val containsKey = { key: String -> castMetadata.containsKey(key) }
                    if (containsKey(CastMetadata.KEY_TITLE)) {
                        setTitle(castMetadata.getString(CastMetadata.KEY_TITLE))
                    }
                    if (containsKey(CastMetadata.KEY_SUBTITLE)) {
                        setSubtitle(castMetadata.getString(CastMetadata.KEY_SUBTITLE))
                    }
                    if (containsKey(CastMetadata.KEY_ARTIST)) {
                        setArtist(castMetadata.getString(CastMetadata.KEY_ARTIST))
                    }
                    if (containsKey(CastMetadata.KEY_ALBUM_ARTIST)) {
                        setAlbumArtist(castMetadata.getString(CastMetadata.KEY_ALBUM_ARTIST))
                    }
                    if (containsKey(CastMetadata.KEY_ALBUM_TITLE)) {
                        setAlbumTitle(castMetadata.getString(CastMetadata.KEY_ALBUM_TITLE))
                    }
                    // Only the first image becomes the artwork URI.
                    if (castMetadata.images.isNotEmpty()) {
                        setArtworkUri(castMetadata.images[0].url)
                    }
                    if (containsKey(CastMetadata.KEY_COMPOSER)) {
                        setComposer(castMetadata.getString(CastMetadata.KEY_COMPOSER))
                    }
                    if (containsKey(CastMetadata.KEY_DISC_NUMBER)) {
                        setDiscNumber(castMetadata.getInt(CastMetadata.KEY_DISC_NUMBER))
                    }
                    if (containsKey(CastMetadata.KEY_TRACK_NUMBER)) {
                        setTrackNumber(castMetadata.getInt(CastMetadata.KEY_TRACK_NUMBER))
                    }
                }
            }.build()

        // The custom data must contain the mediaItem object written by toMediaQueueItem;
        // getJSONObject throws JSONException when it is missing.
        val json = mediaInfo.customData ?: JSONObject()
        val mediaItem =
            json
                .getJSONObject("mediaItem")
                .let { jsonObject: JSONObject ->
                    MediaItem.Builder().apply {
                        setUri(Uri.parse(jsonObject.getString("uri")))
                        setMediaId(jsonObject.getString("mediaId"))
                        setMediaMetadata(mediaMetadata)

                        // toMediaQueueItem never writes mimeType or drmConfiguration, so items it
                        // produced come back without a MIME type or DRM settings.
                        if (jsonObject.has("mimeType")) {
                            setMimeType(jsonObject.getString("mimeType"))
                        }

                        // If drmConfiguration is present, it must carry uuid, licenseUri and
                        // requestHeaders. A missing key, or a uuid string that UUID.fromString
                        // rejects, makes this method throw.
                        if (jsonObject.has("drmConfiguration")) {
                            val drmConfiguration = jsonObject.getJSONObject("drmConfiguration")
                            val drmBuilder =
                                DrmConfiguration
                                    .Builder(UUID.fromString(drmConfiguration.getString("uuid")))
                                    .apply {
                                        setLicenseUri(drmConfiguration.getString("licenseUri")?.let { Uri.parse(it) })
                                        val requestHeadersJson = drmConfiguration.getJSONObject("requestHeaders")
                                        val requestHeaders =
                                            HashMap<String, String>().apply {
                                                // Every header value is read as a string, and the
                                                // map is copied into an ImmutableMap before it is
                                                // handed to the builder.
                                                for (key in requestHeadersJson.keys()) {
                                                    put(key, requestHeadersJson.getString(key))
                                                }
                                            }
                                        setLicenseRequestHeaders(ImmutableMap.copyOf(requestHeaders))
                                    }
                            setDrmConfiguration(drmBuilder.build())
                        }
                    }.build()
                }

        return mediaItem
    }

    companion object {
        private const val GP_BRAND_ID = "-1"
        private const val BRAND_NAME_WA = "135"
        private const val CAST_LINK_PREFIX = "https://media.example"
    }
}
