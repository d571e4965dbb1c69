/*
 * Turns a comma-separated segment list into a string shaped like ["a","b"]. It keeps only as many
 * leading segments as fit, once URL-encoded, into the room left under maxUrlLength. Segments are
 * appended raw, while their encoded lengths plus the encoded brackets and separators are counted
 * against that room.
 */
package com.global.ads.inaudio.nielsen

import com.global.logger.api.android_logger.Logger
import java.net.URLEncoder
import kotlin.math.abs

class SegmentValueFormatter(
    private val maxUrlLength: Int
) {
    /**
     * Returns null only when the URL is already too long. If even the first segment does not fit,
     * the result is [""]. Example with room 20 and segments ab,cd: ab costs 0+6+2+0+6=14, which is
     * under 20, so it is kept; cd costs 2+6+2+9+6=25, which stops the loop.
     */
    fun format(currentUrlLength: Int, segmentString: String): String? {
        val segments = segmentString.split(",")

        val remainingSpaceForSegments = maxUrlLength - currentUrlLength
        if(remainingSpaceForSegments < 0) {
            logger.e("No space for segments, url length already exceeded by ${abs(remainingSpaceForSegments)}")
            return null
        }
        val buildContent = StringBuilder(remainingSpaceForSegments)
        var contentLength = 0
        buildContent.append("[\"")
        for((i, segment) in segments.withIndex()) {
            val segmentEncodedLength = URLEncoder.encode(segment, "UTF-8").length

            // Stop before the segment that would no longer fit into the remaining URL space.
            if (contentLength +
                L_BRACKET_ENCODED_LENGTH + segmentEncodedLength + i*SEPARATOR_ENCODED_LENGTH +
                R_BRACKET_ENCODED_LENGTH >= remainingSpaceForSegments
            ) break
            if (i > 0) buildContent.append("\",\"")
            buildContent.append(segment)
            contentLength += segmentEncodedLength
        }
        buildContent.append("\"]")

        return buildContent.toString()
    }

    companion object {
        val L_BRACKET_ENCODED_LENGTH = URLEncoder.encode("[\"", "UTF-8").length
        val R_BRACKET_ENCODED_LENGTH = URLEncoder.encode("\"]", "UTF-8").length
        val SEPARATOR_ENCODED_LENGTH = URLEncoder.encode("\",\"", "UTF-8").length
        private val logger = Logger.create(SegmentValueFormatter::class.java)
    }
}
