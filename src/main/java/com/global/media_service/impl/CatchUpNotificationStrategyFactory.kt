/*
 * Supplies the dependency container with a new CatchUpNotificationStrategy on each invocation. The
 * strategy takes no constructor arguments, so both the scope and the parameter holder go unused.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class CatchUpNotificationStrategyFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.notification.strategies.CatchUpNotificationStrategy> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.notification.strategies.CatchUpNotificationStrategy {
        return com.global.media_service.impl.notification.strategies.CatchUpNotificationStrategy()
    }
}
