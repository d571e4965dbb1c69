package com.global.media_service.impl

import android.content.Context
import unnamed.DependencyScope
import unnamed.ParametersHolder

/**
 * ServiceComponentImpl is built from the Context alone, resolved from the scope.
 */
class ServiceComponentImplFactory : Function2<DependencyScope, ParametersHolder, ServiceComponentImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): ServiceComponentImpl {
        return ServiceComponentImpl(scope.get<Context>())
    }

}
