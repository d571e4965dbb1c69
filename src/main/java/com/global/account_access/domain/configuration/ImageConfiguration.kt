package com.global.account_access.domain.configuration

/** One image as a URL per window width class. */
data class ImageConfiguration(
    val compact: String = "",
    val medium: String = "",
    val extended: String = "",
)
