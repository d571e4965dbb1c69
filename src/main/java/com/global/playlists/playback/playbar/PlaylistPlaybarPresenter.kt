/*
 * Drives a playbar view for a playlist stream: onAttach registers a listener that plays the
 * playlist (behind a sign-in gate when required) or stops playback, then subscribes the view to
 * three streams for playback status, track title and artwork, and the playlist name. Per-view
 * state lives in two maps keyed by the view, so each onAttach must be paired with onDetach, which
 * disposes that view's subscriptions and removes its listener. Work is subscribed on the io
 * scheduler and every view update is observed on the Android main thread.
 */
package com.global.playlists.playback.playbar

import com.global.core.IResourceProvider
import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.playback.playbar.ContextualPlaybarPresenter
import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.global.guacamole.playback.playbar.view.PlaybarViewListener
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.logger.api.android_logger.Logger
import com.global.playlists.R
import com.global.playlists.data.models.PlaylistTrackInfoModel
import com.global.user.models.ISignInUserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import java8.util.Objects
import java8.util.Optional
import javax.inject.Inject

class PlaylistPlaybarPresenter @Inject constructor() : ContextualPlaybarPresenter(), IPresenter<IPlaybarView> {
    /**
     * One CompositeDisposable per attached view, removed and disposed in onDetach.
     */
    private val subscriptions = HashMap<IPlaybarView, Disposable>()
    private val viewListeners = HashMap<IPlaybarView, PlaybarViewListener>()

    /**
     * These collaborators are lateinit and must be assigned before onAttach runs, or the first
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var streamObservable: IStreamObservable
    lateinit var streamMultiplexer: IStreamMultiplexer
    lateinit var tracklistObservable: ITracklistObservable

    lateinit var playlistsApi: PlaylistsApi
    lateinit var trackInfoModel: PlaylistTrackInfoModel
    lateinit var retryHandler: IRetryHandler
    lateinit var signInUserModel: ISignInUserModel
    lateinit var featuresConfigModel: IFeaturesConfigModel
    lateinit var resourceProvider: IResourceProvider

    override fun onAttach(view: IPlaybarView) {
        super.onAttach(view)

        // A view whose identifier is not a PlaylistStreamIdentifier falls back to
        // PlaylistStreamModel.EMPTY, and that model's link is then used for both lookups below.
        val streamModel = if (view.streamIdentifier is PlaylistStreamIdentifier) {
            (view.streamIdentifier as PlaylistStreamIdentifier).streamModel
        } else {
            PlaylistStreamModel.EMPTY
        }

        val listener = object : PlaybarViewListener {
            // Return to live, skip and pause are not supported for playlists, so these callbacks
            // throw instead of acting.
            override fun onReturnToLiveClicked() = throw RuntimeException("PLAYLIST STREAM CANNOT RETURN TO LIVE")
            override fun onSkipClicked() = throw RuntimeException("PLAYLIST STREAM CANNOT SKIP")
            override fun onPauseClicked() = throw RuntimeException("PLAYLIST STREAM CANNOT PAUSE")

            override fun onPlaybarClicked() {
                view.openExpandedPlaybar()
            }

            override fun onPlayClicked() {
                // When the gate applies, playback is deferred to the callback handed to
                // openSignIn, so nothing plays until that callback runs.
                if (signInUserModel.shouldShowSignInGate()) {
                    view.openSignIn { streamMultiplexer.playPlaylist(streamModel) }
                } else {
                    streamMultiplexer.playPlaylist(streamModel)
                }
            }

            override fun onStopClicked() {
                this@PlaylistPlaybarPresenter.streamMultiplexer.stop()
            }
        }
        view.addListener(listener)
        // Kept so onDetach can remove this exact listener instance from the view.
        viewListeners[view] = listener

        // Emits true when the container flag is true or the tracklist has no current track;
        // distinctUntilChanged drops repeats, so the playlist name below is refetched only when
        // this value flips.
        val playlistInfoObservable = Observable.combineLatest(containerObservable(view.container),
            tracklistObservable.tracklist.map { Objects.isNull(it.currentTrack) },
            BiFunction { inactiveContainer: Boolean, nullCurrentTrack: Boolean -> inactiveContainer || nullCurrentTrack })
            .distinctUntilChanged()

        val trackInfoObservable = Observable.combineLatest(containerObservable(view.container),
            tracklistObservable.tracklist.map {
                if (it.currentTrack != null) {
                    Optional.of<ITrackInfo>(it.currentTrack)
                } else {
                    Optional.empty<ITrackInfo>()
                }
            },
            BiFunction { inactiveContainer: Boolean, currentTrack: Optional<ITrackInfo> ->
                if (inactiveContainer || currentTrack.isEmpty) {
                    Optional.empty<ITrackInfo>()
                } else {
                    currentTrack
                }
            })
            .distinctUntilChanged()
            .switchMap {
                when {
                    it.isEmpty ->
                        trackInfoModel.getStationTrackInfoObservable(streamModel.model.link)
                            .toRx3Observable()
                            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                    else -> Observable.just(it.get())
                }
            }

        // Playlist playbars never enable skip, which matches onSkipClicked throwing.
        view.setSkipEnabled(false)

        subscriptions[view] = CompositeDisposable(
            streamObservable.onStreamStatusChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val isBufferingOrBitrateSwitching = it.isLoading()
                    view.setBuffering(isBufferingOrBitrateSwitching)
                    // The action passed is the one the control should offer: a stopped stream gets
                    // PLAYING, and any other status gets STOPPED.
                    view.setPlaybackAction(
                        if (it.isStopped()) {
                            StreamStatus.State.PLAYING
                        } else {
                            StreamStatus.State.STOPPED
                        }
                    )
                },
            trackInfoObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val title = it.title
                    val artist = it.artist
                    view.setTitle(title, artist)
                    view.setImageUrl(it.imageThumbnailUrl)
                },
            playlistInfoObservable.switchMap {
                playlistsApi.playlist(streamModel.model.link)
                    .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                    .map {
                        // A missing station name becomes an empty string, which the subscriber
                        // below skips, so the subtitle keeps its previous text.
                        it.station.name ?: ""
                    }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isNotEmpty()) {
                        val playlistName = resourceProvider.getString(R.string.playlist_from, it)
                        view.setSubtitle(playlistName)
                    }
                }
        )
    }

    override fun onDetach(view: IPlaybarView) {
        subscriptions.remove(view)?.dispose()
        // The listener removed is the one stored in onAttach; removing both map entries here stops
        // the maps from holding on to detached views.
        view.removeListener(viewListeners.remove(view))
        super.onDetach(view)
    }

    companion object {
        init {
            Logger.create(PlaylistPlaybarPresenter::class.java)
        }
    }
}
