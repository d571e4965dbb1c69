/*
 * Builds a CreateContinueListeningBlockUseCaseImpl with no arguments for carModule's factory
 * binding, so every injection point, including GetChildrenUseCaseImpl, gets its own instance.
 */
package com.global.car

import com.global.car.data.children.CreateContinueListeningBlockUseCaseImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class CreateContinueListeningBlockUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, CreateContinueListeningBlockUseCaseImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): CreateContinueListeningBlockUseCaseImpl {

        return CreateContinueListeningBlockUseCaseImpl(
        )
    }
}
