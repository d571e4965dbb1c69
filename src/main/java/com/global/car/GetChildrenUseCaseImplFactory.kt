/*
 * Builds a GetChildrenUseCaseImpl from ten dependencies resolved from the Koin scope, registered
 * in carModule as the GetChildrenUseCase factory. Resolving it triggers the factories for
 * BrowserRepository, AddEpisodeProgressUseCase, CreateContinueListeningBlockUseCase,
 * GetPersonalisedBlocksUseCase and MediaBrowserImageUriProvider, and each of these yields a new
 * object. BrowserApi still comes from the shared CarApi.
 */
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
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetChildrenUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, GetChildrenUseCaseImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): GetChildrenUseCaseImpl {
        // The BrowserRepository chain pulls in BrowserApi and therefore the CarApi singleton, so a
        // failure anywhere in that chain makes this get throw.
        val browserRepository: BrowserRepository = _scope.get(BrowserRepository::class)
        val getUnfinishedEpisodesUseCase: GetUnfinishedEpisodesUseCase = _scope.get(GetUnfinishedEpisodesUseCase::class)
        val createContinueListeningBlockUseCase: CreateContinueListeningBlockUseCase = _scope.get(CreateContinueListeningBlockUseCase::class)
        val expressionEvaluator: ExpressionEvaluator = _scope.get(ExpressionEvaluator::class)
        val addEpisodeProgressUseCase: AddEpisodeProgressUseCase = _scope.get(AddEpisodeProgressUseCase::class)
        // This reaches PersonalisedBlocksRepository, which in turn needs PersonalisedBlocksApi
        // from the same CarApi singleton.
        val getPersonalisedBlocksUseCase: GetPersonalisedBlocksUseCase = _scope.get(GetPersonalisedBlocksUseCase::class)
        // carModule builds this provider with five positional get() calls, so a new
        // MediaBrowserImageUriProviderImpl is created here.
        val mediaBrowserImageUriProvider: MediaBrowserImageUriProvider = _scope.get(MediaBrowserImageUriProvider::class)
        val connectivityManagerWrapper: ConnectivityManagerWrapper = _scope.get(ConnectivityManagerWrapper::class)
        val resourceProvider: IResourceProvider = _scope.get(IResourceProvider::class)
        val resourceToUriConverter: ResourceToUriConverter = _scope.get(ResourceToUriConverter::class)

        // Arguments are passed by position in the constructor's parameter order.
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
