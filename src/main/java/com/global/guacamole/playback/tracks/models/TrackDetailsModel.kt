package com.global.guacamole.playback.tracks.models

import com.global.guacamole.data.tracks.TrackApi
import com.global.guacamole.data.tracks.TrackDetailsDTO
import io.reactivex.Observable

/**
 * Looks tracks up on a track API that can change (it follows the station's localization): each
 * new API asks again for the track.
 */
class TrackDetailsModel(private val trackApiObservable: Observable<TrackApi>) {

    fun getTrackDetails(trackId: String): Observable<TrackDetailsDTO> =
        trackApiObservable.switchMap { api -> api.getTrackDetails(trackId) }
}
