/*
 * Models a block's primary content as a closed choice of image or video, so a when expression over
 * it needs no else branch.
 */
package com.global.layout.views.page.block.compose.model

import com.global.navigation.links.VideoType
import com.global.ui_components.compose.ImageParams

sealed class PrimaryContentItem {
    data class ImageItemParams(
        val image: ImageParams,
    ) : PrimaryContentItem()

    data class VideoItemParams(
        val url: String = "",
        val aspectRatio: String = "",
        val autoplay: Boolean = false,
        val videoType: VideoType = VideoType.LIVE,
    ) : PrimaryContentItem()
}
