/*
 * Produces a MessageNotificationHandler for the dependency container. It injects an Android
 * Context, an IMessageBus and a FeatureFlagProvider, all taken from the scope it is invoked with.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class MessageNotificationHandlerImplFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.notification.MessageNotificationHandler> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.notification.MessageNotificationHandler {
        // The feature flag provider is fetched with the reified get, which resolves by type just
        // as the explicit class lookups do. The passed parameters are not used.
        return com.global.media_service.impl.notification.MessageNotificationHandler(context = (scope.get<android.content.Context>(clazz = android.content.Context::class, qualifier = null, parameters = null) as android.content.Context), messageBus = (scope.get<com.global.guacamole.messages.IMessageBus>(clazz = com.global.guacamole.messages.IMessageBus::class, qualifier = null, parameters = null) as com.global.guacamole.messages.IMessageBus), featureFlagProvider = scope.get<com.global.feature_toggle.api.FeatureFlagProvider>(),)
    }
}
