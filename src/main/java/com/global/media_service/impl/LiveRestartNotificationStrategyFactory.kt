/*
 * Builds a LiveRestartNotificationStrategy for the dependency container, giving it an
 * ITracklistObservableFactory resolved from the invoking scope.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class LiveRestartNotificationStrategyFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.notification.strategies.LiveRestartNotificationStrategy> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.notification.strategies.LiveRestartNotificationStrategy {
        // The tracklist factory is looked up by type alone with no parameters, so the
        // ParametersHolder passed in is never read, and a missing definition makes this call fail.
        return com.global.media_service.impl.notification.strategies.LiveRestartNotificationStrategy(tracklistObservables = (scope.get<com.global.corecontracts.ITracklistObservableFactory>(clazz = com.global.corecontracts.ITracklistObservableFactory::class, qualifier = null, parameters = null) as com.global.corecontracts.ITracklistObservableFactory),)
    }
}
