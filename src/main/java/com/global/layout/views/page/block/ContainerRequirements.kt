package com.global.layout.views.page.block

/**
 * What the block container draws around a block's content; by default a header, a footer and
 * padding.
 */
data class ContainerRequirements(
    val hasHeader: Boolean = true,
    val hasFooter: Boolean = true,
    val needsPadding: Boolean = true,
)
