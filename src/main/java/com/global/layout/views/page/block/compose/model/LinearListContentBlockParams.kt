package com.global.layout.views.page.block.compose.model

import com.global.layout.views.page.item.FlagType
import com.global.ui_components.compose.ImageParams

/**
 * What one row of a linear list shows; theme colours the image and its play button. The redesigned
 * row also shows [brandName] before the metadata, and the Plus badge and explicit icon when asked.
 */
data class LinearListContentBlockParams(
    val image: ImageParams,
    val guid: String = "",
    val title: String,
    val description: String,
    val metadata: String,
    val theme: String = "",
    val isExplicit: Boolean = false,
    val flags: List<FlagType> = emptyList(),
    val showPlusBadge: Boolean = false,
    val showExplicitIcon: Boolean = false,
    val brandName: String? = null,
)
