/*
 * Constructs a CarConnectionStateImpl with no arguments and ignores the scope and parameters;
 * carModule registers it with single, so one instance is shared.
 */
package com.global.car

import com.global.car.data.common.CarConnectionStateImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class CarConnectionStateImplFactory : Function2<DependencyScope, ParametersHolder, CarConnectionStateImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): CarConnectionStateImpl {

        return CarConnectionStateImpl(
        )
    }
}
