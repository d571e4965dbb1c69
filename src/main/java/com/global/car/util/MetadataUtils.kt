/*
 * Formats catch-up and playback values for display: a date string, days remaining, a start-date
 * label and a short remaining-time suffix. The methods are independent and share no state.
 */
package com.global.car.util

import android.annotation.SuppressLint

import com.global.db.dao.catchup.CatchupEpisodeWithExtras

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class MetadataUtils {

    /**
     * Re-renders day, full month name and year as zero-padded day/month/year. Input that does not
     * match the pattern throws DateTimeParseException, and month names are parsed in the default
     * locale.
     */
    fun convertToDateFormat(inputDate: String): String {
        val inputFormat = DateTimeFormatter.ofPattern("d MMMM yyyy")
        val date = LocalDate.parse(inputDate, inputFormat)
        val expectedFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        return date.format(expectedFormat)
    }

    fun formatDaysLeft(episode: CatchupEpisodeWithExtras): String {
        val millisecondsInDay = 24 * 60 * 60 * 1000
        val additionalDays = 7

        // Counts from the episode's start plus seven days, and the division truncates toward zero:
        // a start 2.5 days ago gives -2 + 7 = 5 days left.
        val timeDifference = episode.startDate.time - Date().time
        val daysLeft = timeDifference / millisecondsInDay + additionalDays

        // Only exactly 1 uses the singular; 0 and negative counts read as "days".
        return "$daysLeft${if (daysLeft == 1L) " day" else " days"} left"
    }

    @SuppressLint("SimpleDateFormat")
    fun formattedStartDate(startDate: Date): String {
        // Renders the full weekday, the day without padding and the short month name in UK
        // English, with no year.
        val dateFormat = SimpleDateFormat("EEEE, d MMM", Locale.UK)
        return dateFormat.format(startDate)
    }

    fun getTimeRemaining(time: Long): String {
        // Zero or negative times give an empty string, so no separator is shown.
        if (time <= 0) return ""

        val totalSeconds = time / 1000
        val hours = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds - hours * 3600) / 60).toInt()
        val seconds = totalSeconds.toInt() % 60

        // Only the largest non-zero unit is shown: 3,725,000 ms is 1h 2m 5s and yields " · 1h",
        // while 125,000 ms yields " · 2m".
        val template = when {
            hours > 0 -> "%1\$sh"
            minutes > 0 -> "%2\$sm"
            else -> "%3\$ss"
        }

        return " · " + String.format(Locale.UK, template, hours, minutes, seconds)
    }

    private companion object
}
