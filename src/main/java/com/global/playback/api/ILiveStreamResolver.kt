package com.global.playback.api

import com.global.guacamole.brand.BrandData
import io.reactivex.rxjava3.core.Observable

/**
 * Resolves what to play for a brand's live stream, again whenever the inputs change.
 */
interface ILiveStreamResolver {
    fun getStreamableObservable(brandData: BrandData): Observable<Streamable>
}
