package com.global.playbar

// not in the build yet: import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
// not in the build yet: import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
// not in the build yet: import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.expanded.ChangePlaybackSpeedUseCase
// not in the build yet: import com.global.playbar.expanded.ExpandedPlaybarPresenter
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider
import com.global.playbar.playback.MediaStreamInteractor

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
// not in the build yet: import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Factory binding gives every injection point its own analytics instance; the stream interactor
 * and the intent resolver are shared.
 */
val playbarModule = module {
    singleOf(::MediaStreamInteractor)

    // not in the build yet: the Live/MyRadio/Playlist/Podcast playbar data classes it builds are not in the first commit
    // factoryOf(::PlaybarDataFactory)

    // not in the build yet: PlaybarAnalytics reads LivePlaybarData, which is not in the first commit
    // factoryOf(PlaybarAnalytics::Impl) { bind<PlaybarAnalytics>() }

    // The brand parameter is null for streams without a brand.
    factory { params -> PlaybarStreamIdentifierProvider(params.getOrNull(), get()) }

    // not in the build yet: needs PlaybarDataFactory and PlaybarAnalytics (above)
    // factory { params ->
    //     val streamIdentifier: StreamIdentifier = params.get()
    //     ExpandedPlaybarPresenter(
    //         streamIdentifier, get(), get(), get(), get(), get(), get(), get(), get(),
    //         get { parametersOf((streamIdentifier as? BrandStreamIdentifier)?.brand) },
    //         get(), get(), get(), get(), get(), get(),
    //     )
    // }

    factoryOf(::GetCurrentPlaybackSpeedUseCase)

    factoryOf(::ChangePlaybackSpeedUseCase)

    // not in the build yet: the intent it builds opens ExpandedPlaybarActivity, which is not in the first commit
    // singleOf(::PlaybarIntentResolver)
}
