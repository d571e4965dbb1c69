/*
 * Connects to a media browser service as soon as it is constructed and exposes that service's
 * session through the MediaSessionConnection interface. The browser's connection callback supplies
 * a Boolean stream. Each true value builds a MediaControllerCompat from the session token, and
 * most getters plus the volume and speed setters delegate to that controller. Callers must wait
 * for onConnectedChanged to emit true before using any controller-backed member.
 */
package com.global.media_service.impl

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.global.media_service.MediaSessionConnection
import com.global.media_service.impl.rx.RxMediaBrowserConnectionCallback

import io.reactivex.rxjava3.core.Observable

@Deprecated("")
class MediaSessionConnectionImpl(
    context: Context,
    serviceComponent: ComponentName
) : MediaSessionConnection {

    private val mediaBrowser: MediaBrowserCompat
    /**
     * Assigned only inside the init subscription after a true connection event; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaController: MediaControllerCompat
    private val connectionChanges: Observable<Boolean>
    /**
     * Built on first access; it emits the controller's playback state as read at each true
     * connection event.
     */
    private val lazyPlaybackState = lazy {
        connectionChanges
            .filter { it }
            .map { mediaController.playbackState }
    }

    override val nowPlaying: MediaMetadataCompat
        get() = mediaController.metadata!!

    override val onPlayBackStateChanged: Observable<PlaybackStateCompat> get() =
        lazyPlaybackState.value

    override var playbackSpeed: Float
        get() = mediaController.playbackState.playbackSpeed
        set(playbackSpeed) = mediaController.transportControls.setPlaybackSpeed(playbackSpeed)

    override val onConnectedChanged: Observable<Boolean> get() = connectionChanges


    override val playbackState: PlaybackStateCompat get() = mediaController.playbackState

    override val transportControls: MediaControllerCompat.TransportControls get() =
        mediaController.transportControls

    override val playbackInfo: MediaControllerCompat.PlaybackInfo get() = mediaController.playbackInfo

    override fun setVolumeTo(value: Int, flags: Int) =
        mediaController.setVolumeTo(value, flags)

    init {
        val rxMediaBrowserConnectionCallback = RxMediaBrowserConnectionCallback()
        mediaBrowser = MediaBrowserCompat(
            context, serviceComponent,
            rxMediaBrowserConnectionCallback, null
        )

        // The browser must be created first so its callback is wired before connect() runs.
        connectionChanges = rxMediaBrowserConnectionCallback.onConnectedChanged

        with(mediaBrowser) { connect() }

        connectionChanges
            .filter { it }
            .subscribe {
                // A later true event replaces the controller with one built from the current
                // session token.
                this.mediaController = MediaControllerCompat(
                    context,
                    mediaBrowser.sessionToken
                )
            }
    }
}
