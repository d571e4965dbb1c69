package com.global.favourite_brands.domain

import com.global.guacamole.data.bff.navigation.Link

/**
 * Opens the favourite brands screen in [mode].
 */
class FavouriteBrandsLink(val mode: FavouriteBrandsMode) : Link()
