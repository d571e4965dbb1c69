/*
 * Builds a ServiceComponentImpl from the Android Context in the Koin scope; resolution throws if
 * no Context is registered with the container.
 */
package com.global.media_service.impl

import android.content.Context
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class ServiceComponentImplFactory : Function2<DependencyScope, ParametersHolder, ServiceComponentImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): ServiceComponentImpl {
        return ServiceComponentImpl(scope.get<Context>())
    }

}
