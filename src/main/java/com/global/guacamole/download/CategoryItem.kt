package com.global.guacamole.download

import com.global.guacamole.data.bff.navigation.Link

/** A podcast category as kept with a downloaded show (stored as JSON in the shows table). */
data class CategoryItem(
    val name: String,
    val slug: String,
    val link: Link,
)
