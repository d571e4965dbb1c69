/*
 * Turns the stream of instant metadata track lists into a stream of tracklists for live restart.
 * Each metadata emission goes through TracklistMapper, which filters tracks by status and asks
 * getTrackInfo for each track's details. getTrackInfo fetches them from the brand's radio track
 * details model and wraps each result as an optional song TrackInfo. The mapper then combines
 * these lookups with the stateless ToTracklist or WithFirstTrack functions into one Tracklist per
 * emission.
 */
package com.global.media_service.impl.metadata

import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.data.tracks.TrackDetailsDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.data.TrackInfo
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.guacamole.utils.rx3.zip
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import java.util.Objects
import java.util.stream.Collectors
import java8.util.Optional

internal class LiveRestartTrackListModel(
    private val metadataModel: InstantMetadataModel,
    private val retryHandler: IRetryHandler,
    private val trackDetailsModelProvider: ITrackDetailsModelProvider,
    private val brandData: BrandData
) : ITracklistObservable {
    /**
     * Built once per instance. The retry spec sits before switchMap, so it retries failures of the
     * instant metadata stream, not of track detail lookups.
     */
    override val tracklist: Observable<Tracklist> by lazy {
        // switchMap drops the detail lookups of an older metadata list as soon as a newer list
        // arrives, so only the latest list yields a tracklist.
        metadataModel.getMetadataObservable()
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .switchMap(TracklistMapper(this))
    }

    /**
     * Builds a tracklist from the committed tracks, using the first happening
     * track (if any) as the current one.
     */
    private class TracklistMapper(private val model: LiveRestartTrackListModel) :
        Function<List<MetadataTrackDTO>, ObservableSource<out Tracklist>> {
        override fun apply(trackDTOs: List<MetadataTrackDTO>): ObservableSource<out Tracklist> {
            val trackMetadatas: MutableList<MetadataTrackDTO> = ArrayList()
            for (trackDTO in trackDTOs) {
                // Only HAPPENING tracks can become the current track; tracks whose status is
                // neither HAPPENING nor COMMITTED are left out entirely.
                if (trackDTO.status == MetadataTrackDTO.MetadataTrackStatus.HAPPENING) {
                    trackMetadatas.add(trackDTO)
                }
            }
            // getTrackInfo is called for every happening track, but only the first lookup is kept;
            // null here means no track is happening.
            val prefetchFirstTrackDetails: Observable<Optional<ITrackInfo>>? = trackMetadatas
                .map(model::getTrackInfo)
                .firstOrNull()
            // Committed tracks keep their order from trackDTOs, giving one lookup per committed
            // track.
            val committedTrackDetails = trackDTOs.stream()
                .filter { trackDTO: MetadataTrackDTO -> trackDTO.status == MetadataTrackDTO.MetadataTrackStatus.COMMITTED }
                .map(model::getTrackInfo)
                .collect(Collectors.toList())
            // If the zip completes without emitting, defaultIfEmpty still yields an empty list so
            // that a tracklist is built.
            val allTrackDetails: Observable<List<Optional<ITrackInfo>>> =
                zip(committedTrackDetails)
                    .defaultIfEmpty(emptyList())
            // With no happening track, the tracklist has a null current track. Otherwise zipWith
            // waits for both the committed details and the first happening track's details before
            // emitting.
            return if (prefetchFirstTrackDetails == null) {
                allTrackDetails.map(ToTracklist)
            } else {
                allTrackDetails.zipWith(
                    prefetchFirstTrackDetails,
                    WithFirstTrack
                )
            }
        }
    }

    /**
     * Each call asks the provider for the radio model of the same brandData and requests the
     * details for the track's id, then tags the result as a PLAYLIST song.
     */
    private fun getTrackInfo(trackDTO: MetadataTrackDTO): Observable<Optional<ITrackInfo>> =
        trackDetailsModelProvider.getRadioTrackDetailsModel(brandData)
            .getTrackDetails(trackDTO.id)
            .toRx3Observable()
            .map(ToTrackInfo)
            .cast(ITrackInfo::class.java)
            .map(ToOptional)

    /**
     * Builds a tracklist with no current track, unwrapping each committed optional in list order.
     */
    private object ToTracklist : Function<List<Optional<ITrackInfo>>, Tracklist> {
        override fun apply(metadataTrackInfos: List<Optional<ITrackInfo>>): Tracklist =
            Tracklist(null, metadataTrackInfos.stream().map(Optional<ITrackInfo>::extractValue)
                .collect(Collectors.toList()))
    }

    /**
     * Works like ToTracklist, but the unwrapped happening track becomes the current track.
     */
    private object WithFirstTrack : BiFunction<List<Optional<ITrackInfo>>, Optional<ITrackInfo>, Tracklist> {
        override fun apply(
            metadataTrackInfos: List<Optional<ITrackInfo>>,
            firstTrackInfo: Optional<ITrackInfo>
        ): Tracklist =
            Tracklist(
                firstTrackInfo.extractValue(),
                metadataTrackInfos.stream().map(Optional<ITrackInfo>::extractValue)
                    .collect(Collectors.toList()))
    }

    /**
     * requireNonNull throws NullPointerException on null details, which fails that lookup's
     * stream.
     */
    private object ToTrackInfo : Function<TrackDetailsDTO, TrackInfo> {
        override fun apply(details: TrackDetailsDTO): TrackInfo =
            TrackInfo(StreamType.PLAYLIST, Objects.requireNonNull(details), false, TrackType.SONG)
    }

    /**
     * Wraps the info so it matches the Optional element type that both zips expect.
     */
    private object ToOptional : Function<ITrackInfo, Optional<ITrackInfo>> {
        override fun apply(info: ITrackInfo): Optional<ITrackInfo> = info.toOptional()
    }
}
