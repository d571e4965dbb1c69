/*
 * Each call to invoke constructs a new DebugMenuRevenueCatInfoViewModel with no arguments, so
 * neither the scope nor the parameters are consulted.
 */
package com.global.monetization.impl

import com.global.monetization.impl.ui.debug_menu.revenue_cat_info.ui.DebugMenuRevenueCatInfoViewModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class DebugMenuRevenueCatInfoViewModelFactory : Function2<DependencyScope, ParametersHolder, DebugMenuRevenueCatInfoViewModel> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): DebugMenuRevenueCatInfoViewModel =
        DebugMenuRevenueCatInfoViewModel()
}
