/*
 * Holds one podcast show's summary with subscription flags and a count; episodeImage is the only
 * field that can be reassigned after construction.
 */
package com.global.db.dao.podcast

import com.global.guacamole.download.CategoryItem
import com.global.guacamole.download.ShowType

/**
 * Callers must supply showId, title, showType, episodeImage and count, while every other field has
 * a default.
 */
data class PodcastShowsSummary(
    val pkId: Long = 0,
    val scheduleShowId: Int = 0,
    val showId: String,
    val href: String? = null,
    val title: String,
    val author: String? = null,
    val showType: ShowType,
    var episodeImage: String,
    val description: String? = null,
    val categories: List<CategoryItem>? = null,
    val isSubscribed: Boolean = false,
    val isSubscribedToBundleExpression: String = "false",
    val count: Int
)
