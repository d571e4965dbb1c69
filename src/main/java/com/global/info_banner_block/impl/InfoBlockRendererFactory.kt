/*
 * A Koin definition that builds a new InfoBannerBlockRenderer on every call, ignoring the scope
 * and any passed parameters.
 */
package com.global.info_banner_block.impl

import com.global.info_banner_block.impl.ui.InfoBannerBlockRenderer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InfoBlockRendererFactory : (Scope, ParametersHolder) -> InfoBannerBlockRenderer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InfoBannerBlockRenderer =
        InfoBannerBlockRenderer()
}
