/*
 * Koin factory that builds HandleBackToLiveClickUseCase from the stream multiplexer, analytics
 * logger and schedulers resolved in the calling scope. Nothing is taken from the passed
 * parameters.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.domain.HandleBackToLiveClickUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HandleBackToLiveClickUseCaseFactory : (Scope, ParametersHolder) -> HandleBackToLiveClickUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): HandleBackToLiveClickUseCase {
        return HandleBackToLiveClickUseCase(
            streamMultiplexer = scope.get(),
            analyticsLogger = scope.get(),
            schedulers = scope.get(),
        )
    }
}
