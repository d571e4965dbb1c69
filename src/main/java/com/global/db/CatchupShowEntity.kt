package com.global.db

/**
 * Represents a catchup show.
 */
data class CatchupShowEntity(
    val showId: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val brand: String,
    val stationId: Long = 0L,
    val stationName: String,
    val isSubscribed: Boolean = false,
    val autoDownload: Boolean = true
)
