package com.global.error_block.domain.ui

import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.block.ButtonLink

/** What the error block draws; a tap on its button goes to [onTapAction]. */
data class ErrorBlockParams(
    val header: String,
    val description: String,
    val buttonLink: ButtonLink?,
    val onTapAction: (TapAction) -> Unit = {},
)
