/*
 * Holds a live show's title, subtitle and image URLs, all defaulting to empty strings.
 */
package com.global.schedules_and_catch_up_block.domain

data class SchedulesAndCatchUpLiveShowMetadata(
    val title: String = "",
    val subtitle: String = "",
    val artworkUrl: String = "",
    val backgroundUrl: String = ""
)
