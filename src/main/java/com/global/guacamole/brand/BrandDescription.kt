package com.global.guacamole.brand

import java.io.Serializable

/** The few brand facts kept with a show or episode: the brand id, its name and theme name. */
data class BrandDescription(
    val id: Int,
    val name: String,
    val theme: String,
) : Serializable
