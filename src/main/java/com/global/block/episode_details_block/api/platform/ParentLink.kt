/*
 * Pairs a parent link's label with the Action it triggers.
 */
package com.global.block.episode_details_block.api.platform

import com.global.guacamole.data.bff.layout.Action

data class ParentLink(
    val label: String,
    val action: Action
)
