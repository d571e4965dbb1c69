/*
 * Assembles a GetMediaMetadataUseCaseImpl from the roots, children and library use cases plus a
 * connectivity wrapper. carModule binds it as a factory for GetMediaMetadataUseCase.
 */
package com.global.car

import com.global.car.api.data.GetMyLibraryEpisodesUseCase
import com.global.car.api.data.GetMyLibraryUseCase
import com.global.car.data.common.GetMediaMetadataUseCaseImpl
import com.global.car.domain.children.GetChildrenUseCase
import com.global.car.domain.root.GetRootsUseCase
import com.global.core.ConnectivityManagerWrapper
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetMediaMetadataUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, GetMediaMetadataUseCaseImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): GetMediaMetadataUseCaseImpl {
        // Each of the four use case lookups hits a carModule factory, so this object owns fresh
        // instances that no other consumer shares.
        val getRootsUseCase: GetRootsUseCase = _scope.get(GetRootsUseCase::class)
        val getChildrenUseCase: GetChildrenUseCase = _scope.get(GetChildrenUseCase::class)
        val getMyLibraryUseCase: GetMyLibraryUseCase = _scope.get(GetMyLibraryUseCase::class)
        // GetMyLibraryUseCaseImpl, resolved just above, gets its own separate
        // GetMyLibraryEpisodesUseCase, so two distinct instances exist under this object.
        val getMyLibraryEpisodesUseCase: GetMyLibraryEpisodesUseCase = _scope.get(GetMyLibraryEpisodesUseCase::class)
        val connectivityManagerWrapper: ConnectivityManagerWrapper = _scope.get(ConnectivityManagerWrapper::class)

        return GetMediaMetadataUseCaseImpl(
            getRootsUseCase,
            getChildrenUseCase,
            getMyLibraryUseCase,
            getMyLibraryEpisodesUseCase,
            connectivityManagerWrapper
        )
    }
}
