package com.global.car.api.data

import com.global.guacamole.data.bff.layout.Action

/**
 * A car browse block. isEnabled is an expression the app evaluates.
 */
data class Content(
    val id: String,
    val type: BlockType,
    val title: String?,
    val items: List<Item>,
    val primaryAction: Action,
    val isEnabled: String,
)
