/*
 * Builds the user subscriptions view model from five dependencies resolved by class in the calling
 * Koin scope: the AnalyticsLogger, GetAllSubscriptionsUseCase, the CustomerInfoRepository,
 * RestorePurchasesUseCase and MonetizationAnalytics.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.RestorePurchasesUseCase
import com.global.monetization.impl.domain.use_case.GetAllSubscriptionsUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsViewModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class UserSubscriptionsViewModelFactory : Function2<DependencyScope, ParametersHolder, UserSubscriptionsViewModel> {
    /**
     * As its factory builds it, GetAllSubscriptionsUseCase already takes a CustomerInfoRepository,
     * so the view model gets that repository both directly and inside the use case. Whether these
     * are one instance depends on how the repository is registered.
     */
    override fun invoke(scope: DependencyScope, params: ParametersHolder): UserSubscriptionsViewModel =
        UserSubscriptionsViewModel(
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
            getAllSubscriptionsUseCase = scope.get(null, GetAllSubscriptionsUseCase::class, null) as GetAllSubscriptionsUseCase,
            customerInfoRepository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository,
            restorePurchasesUseCase = scope.get(null, RestorePurchasesUseCase::class, null) as RestorePurchasesUseCase,
            monetizationAnalytics = scope.get(null, MonetizationAnalytics::class, null) as MonetizationAnalytics,
        )
}
