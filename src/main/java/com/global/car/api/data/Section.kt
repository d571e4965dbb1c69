package com.global.car.api.data

/**
 * One section of a browse page, with the ids of the personalised blocks to fetch for it.
 */
data class Section(
    val title: String?,
    val content: List<Content>,
    val blockIds: List<String>,
)
