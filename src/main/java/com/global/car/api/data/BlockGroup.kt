package com.global.car.api.data

/**
 * The personalised blocks that replace the placeholder with the same id.
 */
data class BlockGroup(
    val id: String,
    val blocks: List<Content>,
)
