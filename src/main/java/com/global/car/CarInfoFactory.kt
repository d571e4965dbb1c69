/*
 * Creates a new CarInfo on each lookup through carModule's unbound factory entry, ignoring the
 * scope and parameters.
 */
package com.global.car

import com.global.car.data.children.CarInfo
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class CarInfoFactory : Function2<DependencyScope, ParametersHolder, CarInfo> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): CarInfo {

        return CarInfo(
        )
    }
}
