package com.global.collapsed.impl

import com.global.catchup.playback.playbar.CatchUpPlaybarStrategy
import com.global.collapsed.api.CollapsedPlaybarView
import com.global.guacamole.playback.playbar.ILegacyPlaybarStrategy
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Arguments resolve by type through scope.get(); any type left unbound throws when it is first
 * requested.
 */
val collapsedPlaybar: Module = module {
    factory(
        definition = PlaybarUtilsFactory(),
    )

    factory(
        definition = PlaybarMessagePresenterFactory(),
    )

    factory(
        definition = CollapsedPlaybarReducersFactory(),
    )

    // This is the only single: one view is shared across the container, while the factories build
    // a new object per request. Callers ask for it as CollapsedPlaybarView.
    single(
        definition = CollapsedPlaybarViewImplFactory(),
    ) bind CollapsedPlaybarView::class

    factory(
        definition = CatchUpPlaybarControllerFactory(),
    )

    // The catch-up controller's metadata; the first commit defines it outside the catch-up module's
    // surviving body.
    factory<ILegacyPlaybarStrategy> { CatchUpPlaybarStrategy() }

    factory(
        definition = PodcastPlaybarControllerFactory(),
    )

    factory(
        definition = LivePlaybarControllerFactory(),
    )

    factory(
        definition = MyRadioPlaybarControllerFactory(),
    )

    factory(
        definition = LiveRestartPlaybarControllerFactory(),
    )

    factory(
        definition = LivePlaylistsPlaybarControllerFactory(),
    )

    factory(
        definition = HandlePlaybackClickUseCaseFactory(),
    )

    factory(
        definition = HandleSkipClickUseCaseFactory(),
    )

    factory(
        definition = HandleBackToLiveClickUseCaseFactory(),
    )

    factory(
        definition = PlaybarIntentResolverFactory(),
    )

    // Retained per owner, so its injected controllers outlive configuration changes.
    viewModel(
        definition = CollapsedPlaybarViewModelFactory(),
    )
}
