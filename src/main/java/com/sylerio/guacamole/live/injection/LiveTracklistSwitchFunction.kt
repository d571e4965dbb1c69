/*
 * RxJava function that maps a live-playing flag to a tracklist stream. While live plays it returns
 * the branded live tracklist model's tracklist, and otherwise an empty observable that completes
 * at once.
 */
package com.sylerio.guacamole.live.injection

import com.global.playback.api.brand.IBrandedServicesProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.models.Tracklist
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class LiveTracklistSwitchFunction(
    private val brandedServicesProvider: IBrandedServicesProvider,
    private val brandData: BrandData
) : Function<Boolean, ObservableSource<out Tracklist>> {

    /**
     * Under switchMap, a false value drops the earlier tracklist subscription and emits nothing
     * further.
     */
    override fun apply(isLivePlaying: Boolean): ObservableSource<out Tracklist> = when (isLivePlaying) {
        true -> brandedServicesProvider.getServices(brandData).liveTracklistModel.tracklist
        else -> Observable.empty()
    }
}
