/*
 * Builds a NotificationStrategyFactoryImpl without dependencies. The scope and parameters go
 * unused, and every call returns a new factory.
 */
package com.global.media_service.impl

import com.global.media_service.impl.notification.NotificationStrategyFactoryImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class NotificationStrategyFactoryImplFactory : Function2<DependencyScope, ParametersHolder, NotificationStrategyFactoryImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): NotificationStrategyFactoryImpl {
        return NotificationStrategyFactoryImpl()
    }

}
