/*
 * Builds the debug-menu root view model from a single CustomerInfoRepository resolved in the
 * current Koin scope. Unlike most factories here, it passes that argument by position rather than
 * by name.
 */
package com.global.monetization.impl

import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationViewModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class DebugMenuMonetizationViewModelFactory : Function2<DependencyScope, ParametersHolder, DebugMenuMonetizationViewModel> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): DebugMenuMonetizationViewModel =
        DebugMenuMonetizationViewModel(scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository)
}
