package com.global.feature_awareness.domain.model

/**
 * A page that presents a feature: a header, the body cards, an optional button and an optional
 * sticky text under it.
 */
data class FeatureAwarenessPage(
    val header: Header? = null,
    val body: List<Body>? = null,
    val stickyDialog: StickyDialog? = null,
    val button: Button? = null,
)
