package com.global.favourite_brands.domain

/**
 * ONBOARDING: choosing brands for the first time; AMEND: changing an earlier choice.
 */
enum class FavouriteBrandsMode {
    ONBOARDING,
    AMEND,
}
