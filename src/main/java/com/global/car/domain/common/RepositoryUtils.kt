/*
 * Maps nullable data-transfer objects into domain models, filling missing fields with defaults so
 * that domain code receives fixed values.
 */
package com.global.car.domain.common

import com.global.car.api.data.BlockGroup
import com.global.car.api.data.BlockType
import com.global.car.api.data.Content
import com.global.car.api.data.Image
import com.global.car.api.data.Item
import com.global.car.data.common.BlockGroupsDTO
import com.global.car.data.common.ContentDTO
import com.global.car.data.common.ItemDTO
import com.global.guacamole.data.bff.layout.Action

/**
 * A missing enabled value becomes the string "true", so an absent flag counts as enabled; missing
 * items become an empty list.
 */
internal fun ContentDTO.toDomain() = Content(
    id = id ?: "",
    type = type ?: BlockType.UNKNOWN,
    title = title,
    items = items?.map { itemDto -> itemDto.toDomain() } ?: emptyList(),
    primaryAction = primaryAction ?: Action.Unknown,
    isEnabled = isEnabled ?: "true",
)

/**
 * Converts every block in the group and keeps the group id unchanged.
 */
internal fun BlockGroupsDTO.toDomain() = BlockGroup(
    id,
    blocks.map { it.toDomain() }
)

/**
 * Unlike content, a missing item type defaults to ITEM rather than UNKNOWN; the progress and
 * duration fields get no defaults.
 */
internal fun ItemDTO.toDomain() = Item(
    type = type ?: BlockType.ITEM,
    id = id,
    image = image?.let { Image(it.url) },
    title = title ?: "",
    subtitle = subtitle ?: "",
    primaryAction = primaryAction ?: Action.Unknown,
    progressPercent = progressPercent,
    progressSeconds = progressSeconds,
    durationSeconds = durationSeconds,
    isExplicit = isExplicit ?: false,
    isEnabled = isEnabled ?: "true",
)
