/*
 * Groups the image, title, description, flags, style overrides and click handler that one stack
 * block item needs.
 */
package com.global.layout.views.page.block.compose.model

import com.global.guacamole.data.bff.layout.StyleOverrides
import com.global.layout.views.page.item.FlagType

data class StackBlockContentParams(
    val imageUrl: String,
    val title: String,
    val description: String,
    val flags: List<FlagType>,
    val styleOverrides: StyleOverrides,
    val onClick: () -> Unit
)
