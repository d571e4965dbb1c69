package com.global.car

import com.global.car.data.children.CreateContinueListeningBlockUseCaseImpl
import unnamed.DependencyScope
import unnamed.ParametersHolder

class CreateContinueListeningBlockUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, CreateContinueListeningBlockUseCaseImpl> {

    /**
     * This needs nothing from the scope. Because the module registers it with factory, each lookup
     * creates a new instance.
     */
    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): CreateContinueListeningBlockUseCaseImpl {

        return CreateContinueListeningBlockUseCaseImpl(
        )
    }
}
