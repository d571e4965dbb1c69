/*
 * An analytics logger that also reports a live track starting, with its item, parent, station and
 * brand.
 */
package com.sylerio.guacamole.playback

import com.global.core.analytics.AnalyticsLogger
import com.global.guacamole.brand.Brand

interface PlaybackAnalytics : AnalyticsLogger {
    fun liveTrackStarted(itemId: String,
                         parentId: String,
                         stationId: String,
                         brand: Brand)
}
