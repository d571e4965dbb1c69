package com.global.playback.api.brand

import com.global.playback.api.ILiveStreamResolver
import com.global.playback.api.ILiveTracklistModel

/**
 * The live services of one brand.
 */
interface IBrandedServices {
    val liveTracklistModel: ILiveTracklistModel
    val liveStreamResolver: ILiveStreamResolver
}
