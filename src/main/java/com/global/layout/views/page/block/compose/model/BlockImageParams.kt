/*
 * Pairs an image URL with the ImageShape it is shown in.
 */
package com.global.layout.views.page.block.compose.model

data class BlockImageParams(val url: String, val shape: ImageShape)
