/*
 * Returns a fresh library screen factory on every call, needing nothing from the dependency scope
 * or the passed parameters.
 */
package com.global.impl

import com.global.my_library.ui.MyLibraryScreenFactory
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

public class MyLibraryScreenFactoryCreator : Function2<DependencyScope, ParametersHolder, MyLibraryScreenFactory> {
    public override fun invoke(scope: DependencyScope, parameters: ParametersHolder): MyLibraryScreenFactory {
        return MyLibraryScreenFactory()
    }
}
