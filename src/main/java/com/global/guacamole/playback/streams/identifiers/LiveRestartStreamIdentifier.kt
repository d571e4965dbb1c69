/*
 * Identifies a live-restart stream for a brand's station and the show being restarted, and reports
 * whether that show ended more than four hours ago.
 */
package com.global.guacamole.playback.streams.identifiers

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.utils.time.TimeProxy
import kotlinx.serialization.Serializable

@Serializable
data class LiveRestartStreamIdentifier(
    override val brand: BrandData,
    val stationId: Int,
    val stationUniversalId: String,
    val restartedShow: Show,
) : BrandStreamIdentifier {
    override val streamType: StreamType = StreamType.LIVE_RESTART
    override val model: BrandData = brand

    companion object {
        /**
         * Four hours in milliseconds: 1000 × 60 × 60 × 4 = 14,400,000.
         */
        private const val FOUR_HOURS = 1000L * 60 * 60 * 4

        fun getStationId(streamIdentifier: StreamIdentifier): Int =
            (streamIdentifier as LiveRestartStreamIdentifier).stationId
    }

    /**
     * The comparison is strictly greater, so a check made exactly four hours after the finish
     * still returns false.
     */
    fun finishedOverFourHoursAgo(): Boolean = TimeProxy.currentTimeMillis() > (restartedShow.finish.time + FOUR_HOURS)
}
