package com.global.info_banner_block.impl

import com.global.info_banner_block.impl.ui.InfoBannerBlockRenderer
import unnamed.DiParameters
import unnamed.DiScope

/**
 * Ignores scope and parameters; every call builds a new renderer with no dependencies.
 */
class InfoBlockRendererFactory : (DiScope, DiParameters) -> InfoBannerBlockRenderer {
    override fun invoke(scope: DiScope, parameters: DiParameters): InfoBannerBlockRenderer =
        InfoBannerBlockRenderer()
}
