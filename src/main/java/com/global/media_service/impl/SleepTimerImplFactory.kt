/*
 * Builds a SleepTimerImpl with no dependencies. The scope and parameters are ignored, and each
 * call returns a new timer.
 */
package com.global.media_service.impl

import com.global.media_service.impl.notification.SleepTimerImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class SleepTimerImplFactory : Function2<DependencyScope, ParametersHolder, SleepTimerImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): SleepTimerImpl {
        return SleepTimerImpl()
    }

}
