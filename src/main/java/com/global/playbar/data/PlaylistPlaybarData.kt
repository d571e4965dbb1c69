/*
 * Turns a playlist stream identifier into playbar data: skip, pause and cast controls with the
 * skip action, and metadata taken from the playlist's tracklist. The playlist model is read once,
 * at construction. Each read of metadata subscribes to a fresh tracklist stream that first emits
 * the playlist title as both title and header, then one item per tracklist emission that has a
 * current track. The playlist's own image stands in wherever a track has none.
 */
package com.global.playbar.data

import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Playbar data of a playlist: the playlist's title as header, the track playing now and a skip
 * button.
 */
class PlaylistPlaybarData(
    override val streamIdentifier: PlaylistStreamIdentifier,
) : PlaybarDataInteractor, KoinComponent {

    private val tracklistObservableFactory: ITracklistObservableFactory by inject()

    /**
     * Read once here; later changes to the identifier's model object are seen only through this
     * same reference.
     */
    private val playlist = streamIdentifier.streamModel.model

    override val controls: PlaybarControls = PlaybarControls(
        canSkipTrack = true,
        canPause = true,
        canCast = true,
        actionType = PlaybarActionType.SKIP,
    )

    /**
     * Emissions without a current track are dropped, which is what lets the !! below hold.
     */
    override val metadata: Observable<PlaybarMetadata>
        get() = tracklistObservableFactory.getPlaylistTracklistObservable(playlist.link).tracklist
            .filter { it.currentTrack != null }
            .map { tracklist ->
                val track = tracklist.currentTrack!!
                // Built per emission; a null playlist image gives IImageUrl.EMPTY, which then
                // serves as default logo, share image and the fallback for a track without an
                // image.
                val logo = playlist.imageUrl?.let { IImageUrl(it) } ?: IImageUrl.EMPTY
                PlaybarMetadata(
                    title = track.title,
                    subtitle = track.artist,
                    header = playlist.title,
                    nowPlayingData = NowPlayingData(
                        title = track.title,
                        subtitle = track.artist,
                        image = track.imageUrl ?: logo,
                        isSkippable = track.isSkippable,
                        skipVisibility = true,
                    ),
                    defaultLogo = logo,
                    shareUrl = playlist.shareUrl,
                    shareData = IShareContent.LiveContentShareData(
                        shareUrl = playlist.shareUrl,
                        streamType = StreamType.PLAYLIST,
                        title = playlist.title,
                        imageUrl = logo,
                    ),
                )
            }
            .startWithItem(PlaybarMetadata(title = playlist.title, header = playlist.title))

    /**
     * The playlist's id here, while analytics reports its link as playlist_id.
     */
    override val streamUniversalId: String
        get() = playlist.id

    override val analyticsName: String = "playlist"

    override val analyticsExtras: Map<String, String>
        get() = mapOf("playlist_id" to playlist.link, "playlist_name" to playlist.title)

    /**
     * One emission of the stream model's origin, then completion.
     */
    override val playbackOrigin: Observable<AudioPlaybackOrigin>
        get() = Observable.just(streamIdentifier.streamModel.audioPlaybackOrigin)
}
