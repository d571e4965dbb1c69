package com.global.feature_awareness.domain.model

import com.global.guacamole.data.bff.layout.Action

/** The page's button: its [title] and the [action]s a tap runs (the first one decides). */
data class Button(
    val title: String,
    val action: List<Action>? = null,
)
