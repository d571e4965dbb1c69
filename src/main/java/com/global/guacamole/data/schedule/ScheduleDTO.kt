package com.global.guacamole.data.schedule

import com.google.gson.annotations.SerializedName

/** The schedule service's answer: the episodes in the requested window. */
data class ScheduleDTO(@SerializedName("schedule") val schedule: List<ScheduleEpisodeDTO> = emptyList())
