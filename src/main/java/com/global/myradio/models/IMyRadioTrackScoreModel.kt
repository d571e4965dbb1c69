package com.global.myradio.models

import io.reactivex.rxjava3.core.Observable

/** The like scores of a My Radio station's tracks; votes apply to the track playing now. */
interface IMyRadioTrackScoreModel {
    fun getScoreObservable(trackId: Int): Observable<Int>
    fun voteUp()
    fun voteDown()
}
