/*
 * Supplies the view model for the debug-menu offerings screen. It wires in the AnalyticsLogger and
 * a GetAllOfferingKeysUseCase, each resolved by class from the Koin scope that invokes it.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetAllOfferingKeysUseCase
import com.global.monetization.impl.ui.debug_menu.offerings_list.ui.DebugMenuMonetizationOfferingsViewModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class DebugMenuMonetizationOfferingsViewModelFactory :
    Function2<DependencyScope, ParametersHolder, DebugMenuMonetizationOfferingsViewModel> {
    /**
     * Each get call passes only the class, with null for its other two arguments. The `as` cast
     * throws ClassCastException if the returned object is not of the named type.
     */
    override fun invoke(
        scope: DependencyScope,
        params: ParametersHolder,
    ): DebugMenuMonetizationOfferingsViewModel =
        DebugMenuMonetizationOfferingsViewModel(
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
            offeringKeysUseCase = scope.get(null, GetAllOfferingKeysUseCase::class, null) as GetAllOfferingKeysUseCase,
        )
}
