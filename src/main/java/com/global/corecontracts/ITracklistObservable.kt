package com.global.corecontracts

import com.global.guacamole.playback.tracks.models.Tracklist
import io.reactivex.rxjava3.core.Observable

/** The tracklist of a stream: what plays now and what comes next. */
interface ITracklistObservable {
    val tracklist: Observable<Tracklist>
}
