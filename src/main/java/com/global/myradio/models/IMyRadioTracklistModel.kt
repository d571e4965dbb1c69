package com.global.myradio.models

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.models.Tracklist
import io.reactivex.rxjava3.core.Observable

/** The tracklist of a brand's My Radio station: the track playing and the ones coming up. */
interface IMyRadioTracklistModel {
    @Deprecated("Use getTracklist(BrandData) to ensure the correct brand's upcoming tracks are always fetched")
    fun getTracklist(): Observable<Tracklist>

    fun getTracklist(brand: BrandData): Observable<Tracklist>
}
