package com.global.car

import com.global.car.api.data.AddEpisodeProgressUseCase
import com.global.car.api.data.CreateContinueListeningBlockUseCase
import com.global.car.api.data.GetPersonalisedBlocksUseCase
import com.global.car.data.children.GetChildrenUseCaseImpl
import com.global.car.data.children.MediaBrowserImageUriProvider
import com.global.car.domain.common.BrowserRepository
import com.global.continue_listening.domain.GetUnfinishedEpisodesUseCase
import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.IResourceProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.media.ResourceToUriConverter
import unnamed.DependencyScope
import unnamed.ParametersHolder

class GetChildrenUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, GetChildrenUseCaseImpl> {

    /**
     * This is the largest graph in the module. It needs ten dependencies, and three of them are
     * other car use cases requested by interface. Each call resolves all of them again, because
     * the module registers this with factory.
     */
    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): GetChildrenUseCaseImpl {
        val browserRepository: BrowserRepository = _scope.get(null, BrowserRepository::class, null)
        val getUnfinishedEpisodesUseCase: GetUnfinishedEpisodesUseCase = _scope.get(null, GetUnfinishedEpisodesUseCase::class, null)
        val createContinueListeningBlockUseCase: CreateContinueListeningBlockUseCase = _scope.get(null, CreateContinueListeningBlockUseCase::class, null)
        val expressionEvaluator: ExpressionEvaluator = _scope.get(null, ExpressionEvaluator::class, null)
        val addEpisodeProgressUseCase: AddEpisodeProgressUseCase = _scope.get(null, AddEpisodeProgressUseCase::class, null)
        val getPersonalisedBlocksUseCase: GetPersonalisedBlocksUseCase = _scope.get(null, GetPersonalisedBlocksUseCase::class, null)
        val mediaBrowserImageUriProvider: MediaBrowserImageUriProvider = _scope.get(null, MediaBrowserImageUriProvider::class, null)
        val connectivityManagerWrapper: ConnectivityManagerWrapper = _scope.get(null, ConnectivityManagerWrapper::class, null)
        val resourceProvider: IResourceProvider = _scope.get(null, IResourceProvider::class, null)
        val resourceToUriConverter: ResourceToUriConverter = _scope.get(null, ResourceToUriConverter::class, null)

        // All ten values have distinct types, so a wrong order here fails to compile instead of
        // silently swapping dependencies. That holds unless the constructor parameters share a
        // supertype.
        return GetChildrenUseCaseImpl(
            browserRepository,
            getUnfinishedEpisodesUseCase,
            createContinueListeningBlockUseCase,
            expressionEvaluator,
            addEpisodeProgressUseCase,
            getPersonalisedBlocksUseCase,
            mediaBrowserImageUriProvider,
            connectivityManagerWrapper,
            resourceProvider,
            resourceToUriConverter
        )
    }
}
