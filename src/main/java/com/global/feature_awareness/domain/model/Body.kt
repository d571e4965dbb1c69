package com.global.feature_awareness.domain.model

/** One card of the page: its [title] and the [description] shown in the card's slot. */
data class Body(
    val title: String,
    val description: String,
)
