@file:JvmName("BrandHubViewModelKt")

package com.global.brandhub.ui

import com.global.guacamole.mvi3.Lce

// Last shown state, or a fresh default state when no content has been shown yet
internal fun getPreviousContent(lce: Lce<BrandHubState>): BrandHubState {
    // Any state that is not Lce.Content falls back to the all-defaults state.
    val content = lce as? Lce.Content<BrandHubState>
    return content?.data ?: BrandHubState()
}
