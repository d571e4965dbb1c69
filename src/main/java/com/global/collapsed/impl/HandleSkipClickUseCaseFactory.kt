/*
 * Creates the skip click use case for Koin from eight dependencies in the calling scope, among
 * them preferences, tracklist observables and the mMyRadioAnalytics instance. As a registered
 * factory it yields a new use case on each resolution, and because the ParametersHolder is unused
 * there are no per-call arguments.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.domain.HandleSkipClickUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HandleSkipClickUseCaseFactory : (Scope, ParametersHolder) -> HandleSkipClickUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): HandleSkipClickUseCase {
        return HandleSkipClickUseCase(
            schedulerProvider = scope.get(),
            signInUserModel = scope.get(),
            analyticsLogger = scope.get(),
            preferences = scope.get(),
            resourceProvider = scope.get(),
            mMyRadioAnalytics = scope.get(),
            streamMultiplexer = scope.get(),
            tracklistObservables = scope.get(),
        )
    }
}
