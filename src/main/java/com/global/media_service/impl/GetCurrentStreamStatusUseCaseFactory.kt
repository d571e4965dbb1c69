/*
 * Builds a GetCurrentStreamStatusUseCaseImpl from the media session connection and the analytics
 * logger found in the Koin scope. The module registers the connection as a single, so every use
 * case built this way shares one connection.
 */
package com.global.media_service.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.impl.stream.GetCurrentStreamStatusUseCaseImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class GetCurrentStreamStatusUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetCurrentStreamStatusUseCaseImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetCurrentStreamStatusUseCaseImpl {
        return GetCurrentStreamStatusUseCaseImpl(scope.get<MediaSessionConnectionMedia3>(), scope.get<AnalyticsLogger>())
    }

}
