/*
 * Builds RefreshEntitlementsUseCaseImpl from the CustomerInfoRepository, the SignInUserModel from
 * the user module and the AnalyticsLogger, each looked up by class in the calling Koin scope.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.use_case.RefreshEntitlementsUseCaseImpl
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.user.models.SignInUserModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class RefreshEntitlementsUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, RefreshEntitlementsUseCaseImpl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): RefreshEntitlementsUseCaseImpl =
        RefreshEntitlementsUseCaseImpl(
            customerInfoRepository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository,
            signInUserModel = scope.get(null, SignInUserModel::class, null) as SignInUserModel,
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
        )
}
