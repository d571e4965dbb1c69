package com.global.guacamole.playback.service

import com.global.guacamole.playback.streams.StreamStatus
import io.reactivex.rxjava3.core.Observable

/** The status of the stream the player is on: what plays and whether it plays, pauses or stops. */
interface IStreamObservable {
    fun onStreamStatusChanged(): Observable<StreamStatus>
}
