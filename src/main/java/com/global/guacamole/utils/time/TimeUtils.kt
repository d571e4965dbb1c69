package com.global.guacamole.utils.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Formats durations and times for display, and reads the duration texts back. */
class TimeUtils {

    /** A duration as hours and minutes, e.g. "2h 55m", or "55m" under an hour. */
    fun parseTimestampToTime(durationMillis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60
        return if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
    }

    /**
     * With [formatString], the time of day at [millis] in that pattern (24-hour "HH:mm:ss" by
     * default); without it, [millis] as an elapsed time: "h:mm:ss", or "mm:ss" under an hour.
     */
    fun parseTimestampToTimeWithSeconds(millis: Long, is24Hour: Boolean = true, formatString: String? = null): String {
        if (formatString != null || !is24Hour) {
            val pattern = formatString ?: "hh:mm:ss a"
            return SimpleDateFormat(pattern, Locale.UK).format(Date(millis))
        }
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return if (hours > 0) {
            String.format(Locale.UK, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.UK, "%02d:%02d", minutes, seconds)
        }
    }

    /** What is left to play, e.g. "1h 5m left", or "5m left"; under a minute counts as one. */
    fun parseTimestampToRemainingPlaytime(remainingMillis: Long): String {
        val totalMinutes = maxOf(1L, TimeUnit.MILLISECONDS.toMinutes(remainingMillis))
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        return if (hours > 0) "${hours}h ${minutes}m left" else "${minutes}m left"
    }

    /** Reads a duration written as "2h 55m", "2h" or "55m" back into milliseconds; 0 if none. */
    fun parseHoursAndMinutesDurationToMillis(duration: String): Long {
        val hours = HOURS.find(duration)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
        val minutes = MINUTES.find(duration)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
        return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes)
    }

    /**
     * How far [to] is after [from], in the largest whole unit: "3 days", "1 hour", "20 mins".
     * A time already past gives "0 mins".
     */
    fun toHumanReadableDateDifference(from: Date, to: Date): String {
        val difference = maxOf(0L, to.time - from.time)
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
        return when {
            days > 0 -> if (days == 1L) "1 day" else "$days days"
            hours > 0 -> if (hours == 1L) "1 hour" else "$hours hours"
            else -> if (minutes == 1L) "1 min" else "$minutes mins"
        }
    }

    private companion object {
        val HOURS = Regex("(\\d+)\\s*h")
        val MINUTES = Regex("(\\d+)\\s*m")
    }
}
