package com.global.layout.views.page.block.compose.model

import androidx.compose.ui.unit.Dp

/**
 * Padding a block asks its container for; a null side keeps the container's default.
 */
data class ContentPadding(
    val start: Dp? = null,
    val top: Dp? = null,
    val end: Dp? = null,
    val bottom: Dp? = null,
)
