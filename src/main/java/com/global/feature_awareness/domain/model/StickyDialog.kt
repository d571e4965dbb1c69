package com.global.feature_awareness.domain.model

/** The text (HTML) fixed under the page's button, and the [link] it names. */
data class StickyDialog(
    val text: String? = null,
    val link: String? = null,
)
