package com.global.layout.domain.use_cases

import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch

/** True for a block whose content is still to be fetched before it can be shown. */
class ShouldFetchBlockBeforePresentingUseCase {
    operator fun invoke(block: Block): Boolean = block.fetchBeforePresentation == ShouldFetch.ALWAYS
}
