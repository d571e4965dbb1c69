/*
 * Gives the dependency container a newly built PodcastNotificationStrategy per call. Construction
 * takes no arguments, so nothing is read from the scope or the passed parameters.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class PodcastNotificationStrategyFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.notification.strategies.PodcastNotificationStrategy> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.notification.strategies.PodcastNotificationStrategy {
        return com.global.media_service.impl.notification.strategies.PodcastNotificationStrategy()
    }
}
