/*
 * Creates the CarApiImpl that carModule keeps as a single CarApi. BrowserApi and
 * PersonalisedBlocksApi are both read from this one instance.
 */
package com.global.car

import com.global.car.data.CarApiImpl
import com.global.guacamole.data.bff.config.BffCarApiFactory
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class CarApiImplFactory : Function2<DependencyScope, ParametersHolder, CarApiImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): CarApiImpl {
        // Throws if the scope cannot supply a BffCarApiFactory.
        val bffCarApiFactory: BffCarApiFactory = _scope.get(BffCarApiFactory::class)

        return CarApiImpl(
            bffCarApiFactory
        )
    }
}
