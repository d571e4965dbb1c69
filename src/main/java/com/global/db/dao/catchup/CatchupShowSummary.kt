/*
 * Show data without the station id but with a count; the bundle subscription expression stays as
 * text, defaulting to "false".
 */
package com.global.db.dao.catchup

data class CatchupShowSummary(
    val showId: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val imageWithBackgroundUrl: String,
    val brandId: Int,
    val brandName: String,
    val theme: String,
    val stationName: String,
    val isSubscribed: Boolean,
    val autoDownload: Boolean,
    val count: Int,
    val isSubscribedToBundleExpression: String = "false"
)
