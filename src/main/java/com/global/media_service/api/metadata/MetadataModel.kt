package com.global.media_service.api.metadata

import com.global.guacamole.data.playback.MetadataTrackDTO
import io.reactivex.rxjava3.core.Observable

/**
 * Track metadata read from the playing stream.
 */
interface MetadataModel {
    val metadataObservable: Observable<List<MetadataTrackDTO>>

    /**
     * The tracks of the playlist that playlistLink names.
     */
    fun metadataTrackDTO(playlistLink: String): Observable<List<MetadataTrackDTO>>
}
