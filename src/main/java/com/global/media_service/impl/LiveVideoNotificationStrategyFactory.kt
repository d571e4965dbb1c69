/*
 * Returns a freshly constructed LiveVideoNotificationStrategy each time the dependency container
 * calls it. The strategy needs no constructor arguments, so neither the scope nor the parameters
 * are used.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class LiveVideoNotificationStrategyFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.notification.strategies.LiveVideoNotificationStrategy> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.notification.strategies.LiveVideoNotificationStrategy {
        return com.global.media_service.impl.notification.strategies.LiveVideoNotificationStrategy()
    }
}
