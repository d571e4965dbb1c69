/*
 * Carries hub items, the starting item index and an autoplay flag.
 */
package com.global.brandhub.api

import com.global.brandhub.hubitem.BrandHubItem

data class BrandHubPlayData(
    val items: List<BrandHubItem>,
    val startPosition: Int,
    val shouldAutoplay: Boolean,
)
