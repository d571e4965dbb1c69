package com.global.expanded.impl.ui

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Elapsed podcast time for the slider labels: "mm:ss" below an hour, "h:mm:ss" from an hour on.
 * Negative values count as zero.
 */
fun formattedTimeForPodcast(millis: Long): String {
    val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0L))
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}
