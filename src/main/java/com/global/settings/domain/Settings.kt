package com.global.settings.domain

/** The settings page: the brands that have settings of their own and the Alexa link status. */
data class Settings(
    val brands: List<BrandSettings> = emptyList(),
    val isAlexaLinked: Boolean = false,
)
