/*
 * Turns a StreamMetadata into media3 MediaMetadata, delivered as an Observable that may emit
 * twice: once with the URI resolveOrFetch returns at once, and again from its callback with the
 * cached image URI. A one-second debounce passes only the last value of a burst, so a callback
 * arriving within a second replaces the first emission. buildMediaMetadata does the field mapping
 * for both emissions.
 */
package com.global.media_service.impl.notification

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaMetadata
import com.global.guacamole.playback.streams.StreamType
import com.global.media.ImageUriProvider
import com.global.media_service.api.notification.StreamMetadata
import com.global.media_service.api.notification.StreamMetadataUtils
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class StreamMetadataUtilsImpl(
    private val imageUriProvider: ImageUriProvider,
) : StreamMetadataUtils {
    override fun toMetaDataWithArtwork(streamMetadata: StreamMetadata): Observable<MediaMetadata> {
        val imageUrl = streamMetadata.imageUrl.getImageUrl(DEFAULT_VALUE)
        // No onComplete is sent, so the stream stays open until the subscriber disposes it.
        return Observable.create<MediaMetadata> { emitter ->
            // Until the image is in the cache this is the placeholder; the cached image follows.
            val uri = imageUriProvider.resolveOrFetch(imageUrl) { cachedUri ->
                emitter.onNext(buildMediaMetadata(streamMetadata, cachedUri))
            }
            emitter.onNext(buildMediaMetadata(streamMetadata, uri))
        }.debounce(1L, TimeUnit.SECONDS)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private fun buildMediaMetadata(streamMetadata: StreamMetadata, uri: Uri?): MediaMetadata {
            // A playlist with a moodId yields the moodId, and an on-demand video yields its
            // contentId. Any other case yields "", including a playlist whose moodId is null.
            val moodOrContentId =
                if (streamMetadata.streamType == StreamType.PLAYLIST && streamMetadata.moodId != null) {
                    streamMetadata.moodId ?: ""
                } else if (streamMetadata.streamType == StreamType.ON_DEMAND_VIDEO) {
                    streamMetadata.contentId
                } else {
                    ""
                }
            // The explicit flag is stored as a Long, 1 or 0, under the platform's IS_EXPLICIT
            // extras key.
            val isExplicit: Long = if (streamMetadata.isExplicit) 1 else 0
            // The title fills both title and display title, and the subtitle fills both subtitle
            // and artist. A duration of zero or below leaves the duration unset. stream_type
            // stores the enum ordinal, so reordering StreamType changes the stored numbers.
            // incomplete is stored as an Int, unlike the Long values beside it.
            return MediaMetadata.Builder()
                .setTitle(streamMetadata.title)
                .setDisplayTitle(streamMetadata.title)
                .setSubtitle(streamMetadata.subtitle)
                .setArtist(streamMetadata.subtitle)
                .setArtworkUri(uri)
                .apply { if (streamMetadata.duration > 0) setDurationMs(streamMetadata.duration) }
                .setExtras(
                    bundleOf(
                        "stream_type" to streamMetadata.streamType.ordinal.toLong(),
                        "brand_id" to streamMetadata.brandId.toLong(),
                        "incomplete" to if (streamMetadata.incomplete) 1 else 0,
                        "moodOrContentId" to moodOrContentId,
                        "android.media.IS_EXPLICIT" to isExplicit,
                    ),
                )
                .build()
        }
    }
}
