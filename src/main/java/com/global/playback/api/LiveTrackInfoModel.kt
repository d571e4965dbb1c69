package com.global.playback.api

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.data.ITrackInfo
import io.reactivex.rxjava3.core.Observable

/**
 * What is on air on a brand's station, as track info.
 */
interface LiveTrackInfoModel {
    fun createStationTrackInfoObservable(brandData: BrandData): Observable<ITrackInfo>
}
