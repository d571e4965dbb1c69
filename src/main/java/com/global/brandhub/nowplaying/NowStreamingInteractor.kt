/*
 * Builds now-streaming data from the media session. Each connection change switches between the
 * live metadata stream and one empty value. Each metadata list becomes three track lookups zipped
 * into a single NowPlayingData. Failed lookups become EMPTY_TRACK, so one bad track does not end
 * the stream.
 */
package com.global.brandhub.nowplaying

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.data.nowplaying.Track
import com.global.guacamole.data.nowplaying.UpNextPrevious
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.metadata.MetadataModel
import io.reactivex.rxjava3.core.Observable

/**
 * What the media session streams now, from the stream's metadata: the track that is happening and
 * the next two committed ones, each looked up on the track API. Nothing streams while the session
 * is not connected.
 */
class NowStreamingInteractor(
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    val metadataSource: MetadataModel,
    private val schedulerProvider: SchedulerProvider,
    private val trackDetailsModel: TrackDetailsModel,
) {
    /**
     * switchMap drops the metadata subscription on disconnect, and a new metadata list cancels the
     * lookups still running for the previous list.
     */
    fun nowStreaming(): Observable<NowPlayingData> =
        mediaSessionConnection.onConnectedChanged
            .switchMap { connected ->
                if (connected) metadataSource.metadataObservable.switchMap(::toNowPlaying) else Observable.just(EMPTY_NOW_PLAYING)
            }
            .subscribeOn(schedulerProvider.background)

    fun observeTrack(trackId: String): Observable<Track> =
        trackDetailsModel.getTrackDetails(trackId).toRx3Observable()
            .map { Track(trackId, it.artist, it.title, it.imageUrl) }
            .onErrorReturnItem(EMPTY_TRACK)

    private fun toNowPlaying(tracks: List<MetadataTrackDTO>): Observable<NowPlayingData> {
        // Only the first HAPPENING track counts as current, while COMMITTED ids keep their list
        // order.
        val current = tracks.firstOrNull { it.status == MetadataTrackDTO.MetadataTrackStatus.HAPPENING }?.id
        val next = tracks.filter { it.status == MetadataTrackDTO.MetadataTrackStatus.COMMITTED }.map { it.id }
        // A missing id gives EMPTY_TRACK at once, so zip still gets one item from each of its
        // three sources.
        fun trackOrEmpty(id: String?) = id?.let(::observeTrack) ?: Observable.just(EMPTY_TRACK)
        // An EMPTY_TRACK current track is stored as null, and the previous pair is always empty.
        // For example, one committed track gives upNext (track, EMPTY).
        return Observable.zip(trackOrEmpty(current), trackOrEmpty(next.getOrNull(0)), trackOrEmpty(next.getOrNull(1))) { track, first, second ->
            EMPTY_NOW_PLAYING.copy(
                currentTrack = track.takeIf { it != EMPTY_TRACK },
                upNextPrevious = UpNextPrevious(Pair(first, second), Pair(EMPTY_TRACK, EMPTY_TRACK)),
            )
        }
    }

    companion object {
        val EMPTY_TRACK = Track.EMPTY
        val EMPTY_NOW_PLAYING = NowPlayingData(0, null, null, null)
    }
}
