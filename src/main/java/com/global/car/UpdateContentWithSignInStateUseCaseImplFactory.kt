package com.global.car

import com.global.analytics.api.AnalyticsLogger
import com.global.car.data.common.UpdateContentWithSignInStateUseCaseImpl
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.user.models.SignInUserModel
import unnamed.DependencyScope
import unnamed.ParametersHolder

class UpdateContentWithSignInStateUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, UpdateContentWithSignInStateUseCaseImpl> {

    /**
     * Each dependency is looked up by its class alone, and _parameters is never read, so callers
     * cannot pass per-call values.
     */
    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): UpdateContentWithSignInStateUseCaseImpl {
        val signInUserModel: SignInUserModel = _scope.get(null, SignInUserModel::class, null)
        val schedulerProvider: SchedulerProvider = _scope.get(null, SchedulerProvider::class, null)
        val analyticsLogger: AnalyticsLogger = _scope.get(null, AnalyticsLogger::class, null)

        // The arguments are positional, so their order must follow the constructor of
        // UpdateContentWithSignInStateUseCaseImpl.
        return UpdateContentWithSignInStateUseCaseImpl(
            signInUserModel,
            schedulerProvider,
            analyticsLogger
        )
    }
}
