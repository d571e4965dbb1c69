package com.global.playback.api.domain.models

import com.global.guacamole.data.nowplaying.Show
import com.global.playback.api.streams.PlayerTrack
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The track to play when a live show is restarted from its beginning.
 */
interface ILiveRestartStreamUrlModel {
    fun getLiveRestartStreamTrack(show: Show): Single<PlayerTrack>

    /**
     * Emits the track again whenever what it is built from changes.
     */
    fun subscribeLiveRestartStreamTrackChanged(show: Show): Observable<PlayerTrack>
}
