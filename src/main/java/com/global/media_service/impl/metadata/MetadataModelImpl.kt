package com.global.media_service.impl.metadata

import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.metadata.MetadataModel
import io.reactivex.rxjava3.core.Observable

/**
 * The tracks named in the track_info entry of the playing stream's metadata. Metadata without
 * that entry, or with one that cannot be decoded, is skipped.
 */
internal class MetadataModelImpl(
    private val iceCastMetadataModel: IceCastMetadataModel,
    private val trackInfoDecoder: MetadataTrackInfoDecoder,
) : MetadataModel {

    override val metadataObservable: Observable<List<MetadataTrackDTO>>
        get() = iceCastMetadataModel.metadataMapObservable
            .concatMap { metadata ->
                val trackInfo = metadata[TRACK_INFO] ?: return@concatMap Observable.empty()
                try {
                    Observable.just(trackInfoDecoder.parseTrackList(trackInfo))
                } catch (e: RuntimeException) {
                    logger.e("Could not decode $TRACK_INFO", e)
                    Observable.empty()
                }
            }
            .distinctUntilChanged()

    /**
     * Only the stream that is playing sends metadata, so while the playlist plays these are its
     * tracks.
     */
    override fun metadataTrackDTO(playlistLink: String): Observable<List<MetadataTrackDTO>> =
        metadataObservable

    private companion object {
        const val TRACK_INFO = "track_info"
        val logger = Logger.create(MetadataModelImpl::class.java)
    }
}
