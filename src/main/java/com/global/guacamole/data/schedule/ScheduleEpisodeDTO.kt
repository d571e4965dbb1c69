/*
 * Gson model of one schedule entry, converted into the app's ScheduleEpisode.
 */
package com.global.guacamole.data.schedule

import com.global.core.schedule.models.ScheduleEpisode
import com.global.core.schedule.utils.EpisodeImageUrl
import com.google.gson.annotations.SerializedName
import java.util.Date

/** One episode of a station's schedule; times are epoch milliseconds. */
data class ScheduleEpisodeDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("start") val start: Long = 0L,
    @SerializedName("end") val end: Long = 0L,
    @SerializedName("image_id") val imageId: String = "",
) {
    /**
     * Turns the millisecond fields into Date values, so a missing start or end becomes Date(0);
     * title and subtitle stay null when absent, and imageId is wrapped as an EpisodeImageUrl.
     */
    fun toScheduleEpisode(): ScheduleEpisode =
        ScheduleEpisode(title, subtitle, Date(start), Date(end), EpisodeImageUrl(imageId))
}
