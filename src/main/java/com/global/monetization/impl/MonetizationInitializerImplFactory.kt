/*
 * Builds MonetizationInitializerImpl, which has the most collaborators of the factories here:
 * thirteen dependencies resolved by class in the calling Koin scope. They cover analytics, two
 * Gigya id use cases from the user module, the SignInUserModel, customer info, RevCat log-in,
 * log-out, login state, user id and configuration, a RetrySuspendHandler from the error module and
 * the API key provider. Constructing it therefore requires every one of those definitions, and
 * their own dependencies, to be resolvable at that moment.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.error.coroutines.RetrySuspendHandler
import com.global.monetization.domain.MonetisationApiKeyProvider
import com.global.monetization.impl.domain.MonetizationInitializerImpl
import com.global.monetization.impl.domain.RevCatConfigurationService
import com.global.monetization.impl.domain.rev_cat_use_case.configure.ConfigureRevCatUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.GetRevCatUserIdUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.IsLoggedInRevCatUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.RevCatLogInUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.RevCatLogOutUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.user.gigya.domain.GetGigyaIdFlowUseCase
import com.global.user.gigya.domain.GetGigyaIdUseCase
import com.global.user.models.SignInUserModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

/**
 * RevCatConfigurationService and MonetisationApiKeyProvider are requested under their names
 * without Impl, whereas their factories here return RevCatConfigurationServiceImpl and
 * MonetisationApiKeyProviderImpl. Each definition must therefore be registered under the type
 * requested.
 */
class MonetizationInitializerImplFactory : Function2<DependencyScope, ParametersHolder, MonetizationInitializerImpl> {
    /**
     * Named arguments are evaluated in the order written. A failing lookup aborts construction at
     * the first missing type, and the remaining types are never requested.
     */
    override fun invoke(scope: DependencyScope, params: ParametersHolder): MonetizationInitializerImpl =
        MonetizationInitializerImpl(
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
            gigyaIdFlowUseCase = scope.get(null, GetGigyaIdFlowUseCase::class, null) as GetGigyaIdFlowUseCase,
            gigyaIdUseCase = scope.get(null, GetGigyaIdUseCase::class, null) as GetGigyaIdUseCase,
            signInUserModel = scope.get(null, SignInUserModel::class, null) as SignInUserModel,
            customerInfoRepository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository,
            revCatLogInUseCase = scope.get(null, RevCatLogInUseCase::class, null) as RevCatLogInUseCase,
            revCatLogOutUseCase = scope.get(null, RevCatLogOutUseCase::class, null) as RevCatLogOutUseCase,
            isLoggedInRevCatUseCase = scope.get(null, IsLoggedInRevCatUseCase::class, null) as IsLoggedInRevCatUseCase,
            revCatConfigurationService = scope.get(null, RevCatConfigurationService::class, null) as RevCatConfigurationService,
            getRevCatUserIdUseCase = scope.get(null, GetRevCatUserIdUseCase::class, null) as GetRevCatUserIdUseCase,
            configureRevCatUseCase = scope.get(null, ConfigureRevCatUseCase::class, null) as ConfigureRevCatUseCase,
            retrySuspendHandler = scope.get(null, RetrySuspendHandler::class, null) as RetrySuspendHandler,
            monetisationApiKeyProvider = scope.get(null, MonetisationApiKeyProvider::class, null) as MonetisationApiKeyProvider,
        )
}
