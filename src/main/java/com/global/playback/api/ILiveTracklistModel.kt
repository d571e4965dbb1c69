/*
 * Exposes a brand's live tracklist as a stream of updates.
 */
package com.global.playback.api

import com.global.guacamole.playback.tracks.models.Tracklist
import io.reactivex.rxjava3.core.Observable

interface ILiveTracklistModel {
    val tracklist: Observable<Tracklist>
}
