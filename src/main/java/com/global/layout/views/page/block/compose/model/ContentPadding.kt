package com.global.layout.views.page.block.compose.model

/** Side padding (dp) a block asks its container for; a null side keeps the container's default. */
data class ContentPadding(
    val startPadding: Int? = null,
    val endPadding: Int? = null,
)
