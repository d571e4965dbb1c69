/*
 * Constructs a new MonetizationAppInitialiser with no arguments on every call, taking nothing from
 * the Koin scope or parameters.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.MonetizationAppInitialiser
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MonetizationAppInitialiserFactory : Function2<DependencyScope, ParametersHolder, MonetizationAppInitialiser> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): MonetizationAppInitialiser =
        MonetizationAppInitialiser()
}
