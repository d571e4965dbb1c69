package com.global.car

import com.global.car.data.common.CarConnectionStateImpl
import unnamed.DependencyScope
import unnamed.ParametersHolder

class CarConnectionStateImplFactory : Function2<DependencyScope, ParametersHolder, CarConnectionStateImpl> {

    /**
     * This is registered with single, so every consumer sees the same connection state instance.
     */
    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): CarConnectionStateImpl {

        return CarConnectionStateImpl(
        )
    }
}
