package com.global.layout.views.page.block.compose.model

import com.global.layout.views.page.item.FlagType

/**
 * What a single or quad block item shows. badges are the labels drawn on its badge line; the line
 * is shown only when there is one.
 */
data class BlockContentParams(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val metadata: String = "",
    val flags: List<FlagType> = emptyList(),
    val primaryContentItem: PrimaryContentItem,
    val isExplicit: Boolean = false,
    val badges: List<BadgeParams> = emptyList(),
    val onClick: () -> Unit = {},
) {
    val showBadgeLine: Boolean
        get() = badges.isNotEmpty()
}
