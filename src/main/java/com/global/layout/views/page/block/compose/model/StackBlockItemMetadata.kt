package com.global.layout.views.page.block.compose.model

/**
 * @param metadata visible metadata text
 * @param accessibilityTranslation translation for [metadata] format
 */
data class StackBlockItemMetadata(
    val metadata: String,
    val accessibilityTranslation: String
)
