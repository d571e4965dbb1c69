/*
 * Holds what one stack block item needs to draw and respond to a tap: image, flags, text, optional
 * colours, promo and side-by-side marks, metadata and a click callback.
 */
package com.global.stack_block.data

import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.item.FlagType

data class StackBlockContentParams(
    val imageUrl: String,
    val flags: List<FlagType>,
    val title: String,
    val description: String,
    val backgroundColor: String?,
    val textColor: String?,
    val isPromo: Boolean,
    val isSideBySide: Boolean,
    val metadata: StackBlockItemMetadata?,
    val onClick: () -> Unit
)
