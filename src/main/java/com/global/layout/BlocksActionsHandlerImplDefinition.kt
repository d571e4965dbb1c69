/*
 * Builds a BlocksActionsHandlerImpl for Koin. invoke resolves the handler's ten collaborators from
 * the given scope, one get call each, and passes them by position, so the calls must stay in the
 * constructor's parameter order. The fifth call has no type argument, so Kotlin infers it from
 * that constructor parameter. If any definition is missing, Koin's get throws, so the handler is
 * never built with only some of its dependencies.
 */
package com.global.layout

import com.global.action.ActionHandlerFactory
import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.navigation.INavigator
import com.global.layout.domain.handlers.BlocksActionsHandlerImpl
import com.global.layout.domain.handlers.BlocksAnalyticsHandler
import com.global.playback.api.domain.PlayUseCaseFactory
import com.global.videos.domain.SetRelatedVideosUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BlocksActionsHandlerImplDefinition : Function2<Scope, ParametersHolder, BlocksActionsHandlerImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BlocksActionsHandlerImpl {
        return BlocksActionsHandlerImpl(
            scope.get<SchedulerProvider>(),
            scope.get<INavigator>(),
            scope.get<SetRelatedVideosUseCase>(),
            scope.get<PlayUseCaseFactory>(),
            // resolved by the raw BehaviorSubject class
            scope.get(),
            scope.get<IMessageBus>(),
            scope.get<IResourceProvider>(),
            scope.get<ActionHandlerFactory>(),
            scope.get<BlocksAnalyticsHandler>(),
            scope.get<AnalyticsLogger>()
        )
    }
}
