package com.global.media_service.impl

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MessageNotificationHandlerImplFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.notification.MessageNotificationHandlerImpl> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.notification.MessageNotificationHandlerImpl {
        // Arguments are evaluated in written order, so a failed or null Context lookup throws
        // before IMessageBus is ever requested.
        return com.global.media_service.impl.notification.MessageNotificationHandlerImpl(context = (scope.resolve(qualifier = null, kClass = android.content.Context::class, parameters = null) as android.content.Context), messageBus = (scope.resolve(qualifier = null, kClass = com.global.guacamole.messages.IMessageBus::class, parameters = null) as com.global.guacamole.messages.IMessageBus),)
    }
}
