package com.global.media_service.impl

import com.global.media_service.impl.notification.NotificationStrategyFactoryImpl
import unnamed.DependencyScope
import unnamed.ParametersHolder

/**
 * Takes no dependencies; every invoke returns a new NotificationStrategyFactoryImpl.
 */
class NotificationStrategyFactoryImplFactory : Function2<DependencyScope, ParametersHolder, NotificationStrategyFactoryImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): NotificationStrategyFactoryImpl {
        return NotificationStrategyFactoryImpl()
    }

}
