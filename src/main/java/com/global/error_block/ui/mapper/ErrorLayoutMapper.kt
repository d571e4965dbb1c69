package com.global.error_block.ui.mapper

import com.global.error_block.domain.ErrorBlock
import com.global.error_block.domain.ui.ErrorBlockParams
import com.global.layout.views.page.PageIntent

/** What the error block content draws, with its button's tap sent to the page as a click. */
class ErrorLayoutMapper {
    fun map(block: ErrorBlock, onIntent: (PageIntent) -> Unit): ErrorBlockParams =
        ErrorBlockParams(
            header = block.title,
            description = block.subtitle.orEmpty(),
            buttonLink = block.buttonLink,
            onTapAction = { action -> onIntent(PageIntent.UserClickIntent(action)) },
        )
}
