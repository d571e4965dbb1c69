/*
 * Assembles CreateAccountUseCase from five dependencies, each resolved by class in the Koin scope
 * while call-site parameters are ignored. Every lookup passes null for qualifier and parameters,
 * so the default definition of each type is used.
 */
package com.global.account_access

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.CreateAccountUseCase
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.brand.BrandProvider
import com.global.stations.StationsModel
import com.global.user.domain.EmailSignUpRepository
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class CreateAccountUseCaseFactory : (DependencyScope, ParametersHolder) -> CreateAccountUseCase {
    /**
     * The analytics argument resolves to the single AccountAccessAnalyticsImpl that the module
     * binds to AccountAccessAnalytics, so account creation reports through the same instance as
     * the sign-in view model.
     */
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): CreateAccountUseCase = CreateAccountUseCase(
        emailSignUpRepository = scope.get(null, EmailSignUpRepository::class, null) as EmailSignUpRepository,
        globalConfigInteractor = scope.get(null, GlobalConfigInteractor::class, null) as GlobalConfigInteractor,
        brandProvider = scope.get(null, BrandProvider::class, null) as BrandProvider,
        stationsModel = scope.get(null, StationsModel::class, null) as StationsModel,
        analytics = scope.get(null, AccountAccessAnalytics::class, null) as AccountAccessAnalytics,
    )
}
