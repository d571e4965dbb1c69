/*
 * Bundles one station's show, track, up-next/previous info and placeholder drawable, each of which
 * may be null.
 */
package com.global.brandhub.state

import android.graphics.drawable.Drawable

data class NowPlayingData(
    val stationId: Int,
    val show: Show?,
    val track: Track?,
    val upNextPrevious: UpNextPrevious?,
    val placeholder: Drawable?
)
