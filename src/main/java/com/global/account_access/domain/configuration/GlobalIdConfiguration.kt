package com.global.account_access.domain.configuration

/** What the Global ID card shows: its text, and the logo and all-brands images per theme. */
data class GlobalIdConfiguration(
    val text: String? = null,
    val logo: ImageConfiguration = ImageConfiguration(),
    val logoDark: ImageConfiguration = ImageConfiguration(),
    val allBrandsImage: ImageConfiguration = ImageConfiguration(),
    val allBrandsImageDark: ImageConfiguration = ImageConfiguration(),
)
