package com.global.settings.domain

import com.global.guacamole.data.bff.navigation.Link

/** A brand row of the settings screen; [link] leads to the brand's own settings. */
data class BrandSettings(
    val title: String,
    val imageUrl: String?,
    val link: Link,
)
