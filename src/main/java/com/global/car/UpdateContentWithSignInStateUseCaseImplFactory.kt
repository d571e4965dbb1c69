/*
 * Builds an UpdateContentWithSignInStateUseCaseImpl from the sign-in user model, a scheduler
 * provider and an analytics logger for carModule's UpdateContentWithSignInStateUseCase factory.
 */
package com.global.car

import com.global.analytics.api.AnalyticsLogger
import com.global.car.data.common.UpdateContentWithSignInStateUseCaseImpl
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.user.models.SignInUserModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class UpdateContentWithSignInStateUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, UpdateContentWithSignInStateUseCaseImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): UpdateContentWithSignInStateUseCaseImpl {
        // carModule declares none of these three types, so the scope must supply them or get
        // throws.
        val signInUserModel: SignInUserModel = _scope.get(SignInUserModel::class)
        val schedulerProvider: SchedulerProvider = _scope.get(SchedulerProvider::class)
        val analyticsLogger: AnalyticsLogger = _scope.get(AnalyticsLogger::class)

        return UpdateContentWithSignInStateUseCaseImpl(
            signInUserModel,
            schedulerProvider,
            analyticsLogger
        )
    }
}
