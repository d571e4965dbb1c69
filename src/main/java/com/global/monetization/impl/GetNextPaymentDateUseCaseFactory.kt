/*
 * Creates a GetNextPaymentDateUseCase from the subscription state and expiration date use cases,
 * both resolved by class from the Koin scope that invokes this definition.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.use_case.GetNextPaymentDateUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionExpirationDateUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionStateUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetNextPaymentDateUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetNextPaymentDateUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetNextPaymentDateUseCase =
        GetNextPaymentDateUseCase(
            subscriptionState = scope.get(null, GetSubscriptionStateUseCase::class, null) as GetSubscriptionStateUseCase,
            expirationDate = scope.get(null, GetSubscriptionExpirationDateUseCase::class, null) as GetSubscriptionExpirationDateUseCase,
        )
}
