package com.global.guacamole.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Formats [date] with [pattern], giving the day of month ('d') its English ordinal suffix:
     * "EEE d MMM" gives "Mon 21st Mar".
     */
    fun formatDateWithDayOrdinalIndicator(date: Date, pattern: String): String {
        val day = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)
        val suffix = if (day in 11..13) {
            "th"
        } else {
            when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
        val withSuffix = pattern.replace(Regex("(?<!d)d(?!d)"), "d'$suffix'")
        return SimpleDateFormat(withSuffix, Locale.UK).format(date)
    }

    /** Formats [date] with the plain [pattern] (no ordinal suffix). */
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.UK).format(date)

    fun createDateFromEpochSeconds(seconds: Long): Date = Date(seconds * 1000)

    /** [startDate] plus [duration] (ms), rounded to the nearest five minutes. */
    fun getDurationAddedToNearestFiveMinutes(startDate: Date, duration: Long): Date {
        val step = 5 * 60 * 1000L
        return Date((startDate.time + duration + step / 2) / step * step)
    }

    /** The 12-hour times of [start] and [end]: "10:00am - 1:00pm". */
    fun formatTimeRange12Hr(start: Date, end: Date): String {
        val format = SimpleDateFormat("h:mma", Locale.UK)
        return "${format.format(start).lowercase(Locale.UK)} - ${format.format(end).lowercase(Locale.UK)}"
    }
}

/** The weekday and date: "Monday 1 January". */
fun Date.toWeekdayDate(): String = SimpleDateFormat("EEEE d MMMM", Locale.UK).format(this)
