package com.global.layout.domain.liveradio

import com.global.guacamole.data.nowplaying.NowPlayingData
import io.reactivex.rxjava3.core.Observable

/** The brand the live radio block features, and what it is playing. */
data class PrimaryBrand(
    val brand: AvailableBrand,
    val nowPlaying: Observable<NowPlayingData>,
)
