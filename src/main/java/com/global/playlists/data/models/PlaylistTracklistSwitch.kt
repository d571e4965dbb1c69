/*
 * Picks the tracklist source for each active flag from PlaylistStreamMatcher; inside switchMap, a
 * false flag disposes the combined branch and clears the list.
 */
package com.global.playlists.data.models

import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import java8.util.Optional

/**
 * Combines current and upcoming tracks while the playlist is active, otherwise emits an empty tracklist.
 */
class PlaylistTracklistSwitch(
    private val first: Observable<Optional<ITrackInfo>>,
    private val second: Observable<List<ITrackInfo>>
) : Function<Boolean, ObservableSource<out Tracklist>> {

    /**
     * combineLatest waits until both current and upcoming have emitted once, then re-emits on
     * every later change from either.
     */
    override fun apply(state: Boolean): ObservableSource<out Tracklist> =
        if (state) Observable.combineLatest(first, second, TracklistCombiner)
        else Observable.just(Tracklist(null, emptyList()))

}
