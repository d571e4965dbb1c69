package com.global.feature_awareness.domain.model

/** The page's headline [message] and the [description] under it. */
data class Header(
    val message: String? = null,
    val description: String? = null,
)
