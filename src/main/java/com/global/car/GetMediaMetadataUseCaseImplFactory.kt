package com.global.car

import com.global.car.api.data.GetMyLibraryEpisodesUseCase
import com.global.car.api.data.GetMyLibraryUseCase
import com.global.car.data.common.GetMediaMetadataUseCaseImpl
import com.global.car.domain.children.GetChildrenUseCase
import com.global.car.domain.root.GetRootsUseCase
import com.global.core.ConnectivityManagerWrapper
import unnamed.DependencyScope
import unnamed.ParametersHolder

class GetMediaMetadataUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, GetMediaMetadataUseCaseImpl> {

    /**
     * The four use cases are requested by their interface types, not the Impl classes, so this
     * factory does not depend on which implementation is bound. _parameters is never read.
     */
    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): GetMediaMetadataUseCaseImpl {
        val getRootsUseCase: GetRootsUseCase = _scope.get(null, GetRootsUseCase::class, null)
        val getChildrenUseCase: GetChildrenUseCase = _scope.get(null, GetChildrenUseCase::class, null)
        val getMyLibraryUseCase: GetMyLibraryUseCase = _scope.get(null, GetMyLibraryUseCase::class, null)
        val getMyLibraryEpisodesUseCase: GetMyLibraryEpisodesUseCase = _scope.get(null, GetMyLibraryEpisodesUseCase::class, null)
        val connectivityManagerWrapper: ConnectivityManagerWrapper = _scope.get(null, ConnectivityManagerWrapper::class, null)

        // The arguments are positional, so their order must follow the constructor of
        // GetMediaMetadataUseCaseImpl.
        return GetMediaMetadataUseCaseImpl(
            getRootsUseCase,
            getChildrenUseCase,
            getMyLibraryUseCase,
            getMyLibraryEpisodesUseCase,
            connectivityManagerWrapper
        )
    }
}
