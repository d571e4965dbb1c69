/*
 * Gson-mapped block with a type, an optional title, its child items and an optional primary
 * action.
 */
package com.global.car.data.children

import com.global.guacamole.data.bff.layout.Action
import com.google.gson.annotations.SerializedName

data class Content(
    val type: BlockType,
    val title: String?,
    val items: List<Item>,
    @SerializedName("primary_action")
    val primaryAction: Action?,
)
