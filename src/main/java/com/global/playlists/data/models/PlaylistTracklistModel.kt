package com.global.playlists.data.models

import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.metadata.MetadataModel

import io.reactivex.rxjava3.core.Observable

class PlaylistTracklistModel(
    internal val playlistLink: String,
    private val metadataModel: MetadataModel,
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val retryHandler: IRetryHandler,
    private val trackDetailsModel: TrackDetailsModel
) : ITracklistObservable {

    /**
     * Built once on first access and shared. replay(1) hands late subscribers the last tracklist,
     * and refCount keeps the upstream connected while it has subscribers.
     */
    override val tracklist: Observable<Tracklist> by lazy {
        createTracklistObservable(metadataModel.metadataTrackDTO(playlistLink))
    }

    /**
     * Looks up full details for a metadata track by its id and bridges the result to rx3.
     */
    internal fun getTrackInfo(trackDTO: MetadataTrackDTO): Observable<ITrackInfo> =
        trackDetailsModel.getTrackDetails(trackDTO.id)
            .toRx3Observable()
            .map(TrackInfoMapper)
            .cast(ITrackInfo::class.java)

    private fun createTracklistObservable(
        trackListObservable: Observable<List<MetadataTrackDTO>>
    ): Observable<Tracklist> {
        val metadataCurrentTrackObservable = trackListObservable
            .switchMap(currentTrackMapper())
        val metadataUpcomingTracksObservable = trackListObservable
            .switchMap(upcomingTracksMapper())
            .onErrorResumeNext(upcomingTracksErrorHandler())
        // The stream status decides which branch is live. switchMap drops the metadata
        // subscriptions once this playlist stops or another stream takes over. A failure is
        // retried once online, after a growing delay.
        return mediaSessionConnection.onStreamStatusChanged()
            .map(playlistStreamMatcher())
            .switchMap(PlaylistTracklistSwitch(metadataCurrentTrackObservable, metadataUpcomingTracksObservable))
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .replay(1)
            .refCount()
    }

    private fun playlistStreamMatcher() =
        PlaylistStreamMatcher(this)

    private fun currentTrackMapper() =
        CurrentTrackMapper(this)

    private fun upcomingTracksMapper() =
        UpcomingTracksMapper(this)

    private fun upcomingTracksErrorHandler() =
        UpcomingTracksErrorHandler
}
