/*
 * Builds the EncouragingGatePresenter that userModule exposes as IEncouragingGatePresenter,
 * passing each dependency by parameter name.
 */
package com.global.user

import com.global.user.ui.encouraging_gate.EncouragingGatePresenter
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class EncouragingGatePresenterFactory :
    Function2<DependencyScope, ParametersHolder, EncouragingGatePresenter> {
    override fun invoke(
        scope: DependencyScope,
        params: ParametersHolder,
    ): EncouragingGatePresenter {
        // Each scope.get() infers its type from the named constructor parameter, so retyping a
        // parameter changes what is looked up.
        return EncouragingGatePresenter(
            signInGateManager = scope.get(),
            userAnalytics = scope.get(),
            endpointConfigInteractor = scope.get(),
            schedulerProvider = scope.get(),
            resources = scope.get(),
        )
    }
}
