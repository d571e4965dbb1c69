package com.global.layout.views.page.block.compose.model

import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.layout.views.page.item.FlagType

/** What one news item shows; styleOverrides colours its card. */
data class NewsBlockContentParams(
    val imageUrl: String,
    val title: String,
    val description: String,
    val flags: List<FlagType>,
    val styleOverrides: StyleOverrides,
    val onClick: () -> Unit,
)
