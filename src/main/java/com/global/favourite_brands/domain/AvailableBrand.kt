package com.global.favourite_brands.domain

/**
 * A brand the user can pick as a favourite.
 */
data class AvailableBrand(
    val id: String,
    val name: String,
    val logoUrl: String?,
)
