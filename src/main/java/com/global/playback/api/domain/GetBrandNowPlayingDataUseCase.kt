/*
 * Emits now-playing data for a brand id, and LivePlaybarData reads its show.
 */
package com.global.playback.api.domain

import com.global.guacamole.data.nowplaying.NowPlayingData
import io.reactivex.rxjava3.core.Observable

interface GetBrandNowPlayingDataUseCase {
    operator fun invoke(brandId: Int): Observable<NowPlayingData>
}
