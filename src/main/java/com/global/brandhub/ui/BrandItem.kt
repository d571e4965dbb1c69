/*
 * Holds one brand's hub data: its description, logo and background image sources, and a playback
 * state that starts idle.
 */
package com.global.brandhub.ui

import com.global.guacamole.brand.BrandDescription
import com.global.playback.api.domain.PlayState

data class BrandItem(
    val id: String = "",
    val brandDescription: BrandDescription,
    val logo: String,
    val backgroundImage: String,
    val playState: PlayState = PlayState.IDLE
)
