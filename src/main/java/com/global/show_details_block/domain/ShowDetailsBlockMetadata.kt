/*
 * Holds the title, subtitle and image a show details block shows, all empty by default.
 */
package com.global.show_details_block.domain

import com.global.guacamole.data.bff.layout.Images

data class ShowDetailsBlockMetadata(
    val title: String = "",
    val subtitle: String = "",
    val image: Images = Images()
)
