/*
 * Supplies the media notification's content for a playing playlist. getActions follows the stream
 * status from mediaSessionConnectionMedia3. getMetadata combines the playlist's name from the BFF
 * with details of the track the metadata model marks as happening. Both are Rx3 streams, and the
 * track details arrive through an Rx2-to-Rx3 conversion.
 */
package com.global.playlists

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.media_service.api.metadata.MetadataModel
import com.global.media_service.api.notification.NotificationStrategy
import com.global.media_service.api.notification.NotificationStrategy.Action
import com.global.media_service.api.notification.StreamMetadata
import io.reactivex.rxjava3.core.Observable

/**
 * Notification content of a playing playlist: the track now playing (title, artist and art) under
 * the playlist's name, with play/pause.
 */
class PlaylistNotificationStrategy(
    private val playlistLink: String,
    private val playlistsApi: PlaylistsApi,
    private val metadataModel: MetadataModel,
    private val trackDetailsModel: TrackDetailsModel,
    private val resourceProvider: IResourceProvider,
) : NotificationStrategy() {

    /**
     * Each status gives two actions: play/pause always comes first, then pause while playing or
     * play otherwise. For example, a playing status gives [ACTION_PLAY_PAUSE, ACTION_PAUSE].
     */
    override fun getActions(): Observable<List<Action>> =
        mediaSessionConnectionMedia3.onStreamStatusChanged()
            .map { status -> listOf(Action.ACTION_PLAY_PAUSE, if (status.isPlaying) Action.ACTION_PAUSE else Action.ACTION_PLAY) }

    /**
     * Until a track is playing the metadata holds the playlist name alone; each new playing track
     * replaces the previous one.
     */
    override fun getMetadata(): Observable<StreamMetadata> {
        // A missing station name becomes an empty title rather than an error.
        val playlistName = playlistsApi.playlist(playlistLink).map { it.station.name.orEmpty() }
        // Only tracks with HAPPENING status count, and the first of them is used. Lists without
        // one are dropped, so the last track shown stays. switchMap cancels a details request
        // still running when a newer list arrives.
        val currentTrack = metadataModel.metadataTrackDTO(playlistLink)
            .map { tracks -> tracks.filter { it.status == MetadataTrackDTO.MetadataTrackStatus.HAPPENING } }
            .filter { it.isNotEmpty() }
            .switchMap { trackDetailsModel.getTrackDetails(it.first().id).toRx3Observable() }
        // A new playlist name restarts the track chain. The bare-name item is then emitted again
        // before the next track arrives.
        return playlistName.switchMap { name ->
            currentTrack
                .map { track ->
                    StreamMetadata(
                        title = track.title,
                        subtitle = joinWithBulletSeparator(track.artist, name),
                        imageUrl = IImageUrl(track.imageUrl),
                        streamType = StreamType.PLAYLIST,
                        moodId = playlistLink,
                    )
                }
                .startWithItem(StreamMetadata(title = name, streamType = StreamType.PLAYLIST, moodId = playlistLink))
        }
    }
}
