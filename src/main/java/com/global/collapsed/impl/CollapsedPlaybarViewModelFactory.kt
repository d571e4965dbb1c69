/*
 * Assembles the collapsed playbar view model from eighteen scope-resolved collaborators, including
 * one controller per content type and three click-handling use cases. It is registered through
 * Koin's viewModel DSL rather than as a plain factory.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CollapsedPlaybarViewModelFactory : (Scope, ParametersHolder) -> CollapsedPlaybarViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): CollapsedPlaybarViewModel {
        // Each get() call is resolved by the parameter's declared type. The six controllers, the
        // three click use cases, the reducers and the message presenter have factory definitions
        // in the same module, so each view model receives its own fresh instances of them. A
        // missing definition for any other type makes Koin throw here, at creation time.
        return CollapsedPlaybarViewModel(
            resourceProvider = scope.get(),
            streamMultiplexer = scope.get(),
            livePlaybarController = scope.get(),
            liveRestartPlaybarController = scope.get(),
            podcastPlaybarController = scope.get(),
            catchUpPlaybarController = scope.get(),
            myRadioPlaybarController = scope.get(),
            livePlaylistsPlaybarController = scope.get(),
            handlePlaybackClickUseCase = scope.get(),
            handleSkipClickUseCase = scope.get(),
            handleBackToLiveClickUseCase = scope.get(),
            playbarMessagePresenter = scope.get(),
            analyticsLogger = scope.get(),
            mediaSessionConnectionMedia3 = scope.get(),
            schedulerProvider = scope.get(),
            bottomSheetContainer = scope.get(),
            featureFlagProvider = scope.get(),
            reducers = scope.get(),
        )
    }
}
