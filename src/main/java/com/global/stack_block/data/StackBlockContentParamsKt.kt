/*
 * Turns a StackBlockItem into StackBlockContentParams by copying its fields and turning a tap into
 * a page intent; @file:JvmName fixes the Java class name to StackBlockContentParamsKt.
 */
@file:JvmName("StackBlockContentParamsKt")

package com.global.stack_block.data

import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.compose.model.StackBlockItem
import com.global.layout.views.page.item.ItemClickAction

/**
 * Flags are sorted by enum ordinal, so they follow FlagType's declaration order, not the input
 * order. Each onClick call sends one UserClickIntent for this item, blockID and itemIndex.
 */
fun StackBlockItem.mapToStackBlockContentParams(
    onIntent: (PageIntent) -> Unit,
    blockID: String
): StackBlockContentParams = StackBlockContentParams(
    imageUrl = imageUrl,
    title = title,
    description = description,
    flags = flags.sortedBy { flag -> flag.ordinal },
    backgroundColor = backgroundColor,
    textColor = textColor,
    metadata = metadata,
    isPromo = isPromo,
    isSideBySide = isSideBySide,
    onClick = { onIntent(PageIntent.UserClickIntent(TapAction.ClickAction(ItemClickAction(this, blockID, itemIndex)))) }
)
