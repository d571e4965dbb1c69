package com.global.media_service.api.notification

import androidx.media3.common.MediaMetadata
import io.reactivex.rxjava3.core.Observable

interface StreamMetadataUtils {
    /**
     * The session metadata for streamMetadata, with its artwork resolved to a uri.
     */
    fun toMetaDataWithArtwork(streamMetadata: StreamMetadata): Observable<MediaMetadata>
}
