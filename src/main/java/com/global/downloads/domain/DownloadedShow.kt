/*
 * Summary of a downloaded show for display: ids, branding, station, artwork, a count and badges
 * defaulting to empty; only this module can construct it.
 */
package com.global.downloads.domain

import com.global.guacamole.brand.BrandDescription
import com.global.layout.views.page.block.compose.model.BadgeParams

data class DownloadedShow internal constructor(
    val showId: String,
    val title: String,
    val brandDescription: BrandDescription,
    val stationName: String,
    val imageUrl: String,
    val count: Int,
    val badges: List<BadgeParams> = emptyList()
)
