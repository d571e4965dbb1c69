package com.global.db

/**
 * Summary of a catchup show together with a count.
 */
data class CatchupShowSummary(
    val showId: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val brand: String,
    val stationName: String,
    val isSubscribed: Boolean,
    val autoDownload: Boolean,
    val count: Int
)
