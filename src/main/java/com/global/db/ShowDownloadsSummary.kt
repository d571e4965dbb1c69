package com.global.db

import java.util.Date

/** A show with downloaded episodes: how many, and the airtime of the newest. */
data class ShowDownloadsSummary(
    val scheduleShowId: Int,
    val showId: String,
    val title: String,
    val author: String?,
    val downloadsCount: Int,
    val latestAirtime: Date,
    val episodeImage: String,
    val count: Int,
    val isSubscribedToBundleExpression: String,
)
