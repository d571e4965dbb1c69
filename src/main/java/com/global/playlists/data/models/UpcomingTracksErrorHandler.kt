package com.global.playlists.data.models

import com.global.guacamole.playback.tracks.data.ITrackInfo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Emits an empty list of upcoming tracks before passing the error on.
 */
object UpcomingTracksErrorHandler : Function<Throwable, ObservableSource<out List<ITrackInfo>>> {

    /**
     * The error still follows the empty list, so the whole tracklist stream retries on it.
     */
    override fun apply(error: Throwable): ObservableSource<out List<ITrackInfo>> =
        Observable.concat(Observable.just(emptyList<ITrackInfo>()), Observable.error(error))

}
