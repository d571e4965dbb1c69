/*
 * Gson-mapped child entry of a block; unlike Content, its subtitle and primary action are declared
 * non-null.
 */
package com.global.car.data.children

import com.global.guacamole.data.bff.layout.Action
import com.google.gson.annotations.SerializedName

data class Item(
    val type: BlockType,
    val id: String,
    val image: Image?,
    val title: String,
    val subtitle: String,
    @SerializedName("primary_action")
    val primaryAction: Action,
)
