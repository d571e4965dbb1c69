/*
 * Groups a station's live video link with its title and thumbnail image.
 */
package com.global.brandhub.state

import com.global.videos.domain.LiveVideoLink

internal data class LiveVideoData(
    val stationId: Int,
    val title: String,
    val videoLink: LiveVideoLink,
    val thumbnailImage: String
)
