/*
 * Internal, so only this module can reference the factory. It creates the playback click use case
 * from five scope-resolved dependencies, including the sign-in and downloads models.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.domain.HandlePlaybackClickUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HandlePlaybackClickUseCaseFactory : (Scope, ParametersHolder) -> HandlePlaybackClickUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): HandlePlaybackClickUseCase {
        // The view model factory pulls this use case through scope.get(), so a new one is built
        // for every view model.
        return HandlePlaybackClickUseCase(
            streamMultiplexer = scope.get(),
            analyticsLogger = scope.get(),
            signInUserModel = scope.get(),
            downloadsModel = scope.get(),
            schedulers = scope.get(),
        )
    }
}
