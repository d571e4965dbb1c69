/*
 * Builds a new library status use case on each call, taking the repository from the given scope
 * and ignoring any call parameters.
 */
package com.global.impl

import com.global.impl.usecases.MonitorLibraryStatusUseCaseImpl
import com.global.my_library.api.LibraryStatusRepository
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

public class MonitorLibraryStatusUseCaseFactory : Function2<DependencyScope, ParametersHolder, MonitorLibraryStatusUseCaseImpl> {
    public override fun invoke(scope: DependencyScope, parameters: ParametersHolder): MonitorLibraryStatusUseCaseImpl {
        // The repository must be resolvable from this scope when the factory runs.
        return MonitorLibraryStatusUseCaseImpl(scope.get(LibraryStatusRepository::class) as LibraryStatusRepository)
    }
}
