/*
 * Holds a show's id, title, image URL and navigation link, all defaulting to empty.
 */
package com.global.podcasts.api.models

import com.global.guacamole.data.bff.navigation.Link

data class Show(
        val id: String = "",
        val title: String = "",
        val imageUrl: String = "",
        val link: Link = Link()
)
