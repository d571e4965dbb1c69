/*
 * Builds the display strings for unfinished episodes: remaining-time labels with a content-type
 * prefix, and a catch-up description with a day count. Every metadata label ends in the text from
 * formattedRemainingTime, and the position and duration overloads only wrap their values in a
 * Progress first.
 */
package com.global.continue_listening.utils

import com.global.continue_listening.domain.UnfinishedEpisode
import com.global.playback.api.domain.Progress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ContinueListeningUiUtils {

    fun buildRemainingTime(progress: Progress): String =
        progress.formattedRemainingTime()

    fun buildCatchupMetadata(progress: Progress): String = "Radio • ${progress.formattedRemainingTime()}"

    fun buildCatchupMetadata(positionMs: Long, durationMs: Long): String =
        buildCatchupMetadata(Progress(positionMs, durationMs))

    fun buildPodcastMetadata(progress: Progress): String = "Podcast • ${progress.formattedRemainingTime()}"

    fun buildPodcastMetadata(positionMs: Long, durationMs: Long): String =
        buildPodcastMetadata(Progress(positionMs, durationMs))


    fun UnfinishedEpisode.UnfinishedCatchUpPlayable.buildDescription(): String {
        val dateFormat = SimpleDateFormat("EEEE, d MMM", Locale.UK)

        val expiryDate = episode.startDate

        val formattedExpiryDate = dateFormat.format(expiryDate)

        val currentDate = Date()

        val difference = expiryDate.time - currentDate.time
        // This is whole days from now to startDate, truncated toward zero, plus 7. For example, a
        // startDate two days in the past gives 7 + (-2) = 5, shown as "Available 5 days".
        val diffDays = 7 + difference / (1000 * 60 * 60 * 24)

        val daysText = if (diffDays == 1L) "day" else "days"

        return "$formattedExpiryDate • Available $diffDays $daysText"
    }

    fun Progress.formattedRemainingTime() : String {
        val differenceMs = durationMs - positionMs

        val hours = differenceMs / (60 * 60 * 1000)
        // Leftover seconds are dropped. For example, 5,400,000 ms remaining gives 1 hour and 90 %
        // 60 = 30 minutes, so the result is "1h 30m left".
        val minutes = differenceMs / (60 * 1000) % 60

        var output = ""

        if (hours > 0) {
            output += "$hours" + "h" + " "
        }
        if (minutes > 0) {
            output += "$minutes" + "m" + " "
        }
        // When less than a minute remains, or the position is past the duration, the text still
        // reads "1m left".
        if (output.isEmpty()) {
            output += "1m" + " "
        }
        return "${output}left"
    }
}
