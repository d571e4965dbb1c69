/*
 * Registers the playbar's Koin bindings: the stream interactor and the intent resolver as
 * singletons, and everything else as factories that build a new instance on each request. The
 * expanded presenter is the only binding that needs a caller-supplied parameter, and it passes
 * part of that parameter on to another dependency it resolves.
 */
package com.global.playbar

import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.expanded.ChangePlaybackSpeedUseCase
import com.global.playbar.expanded.ExpandedPlaybarPresenter
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider
import com.global.playbar.playback.MediaStreamInteractor

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Factory binding gives every injection point its own analytics instance; the stream interactor
 * and the intent resolver are shared.
 */
val playbarModule = module {
    singleOf(::MediaStreamInteractor)

    factoryOf(::PlaybarDataFactory)

    factoryOf(PlaybarAnalytics::Impl) { bind<PlaybarAnalytics>() }

    // The brand parameter is null for streams without a brand.
    factory { params -> PlaybarStreamIdentifierProvider(params.getOrNull(), get()) }

    // Callers must supply a StreamIdentifier parameter, because params.get() fails when no
    // parameter is given.
    factory { params ->
        val streamIdentifier: StreamIdentifier = params.get()
        // Koin matches each get() to the constructor by position and type, so the argument order
        // here must follow the presenter's constructor. The parametrized get passes the
        // identifier's brand, which is null for non-brand identifiers because of the safe cast.
        ExpandedPlaybarPresenter(
            streamIdentifier, get(), get(), get(), get(), get(), get(), get(), get(),
            get { parametersOf((streamIdentifier as? BrandStreamIdentifier)?.brand) },
            get(), get(), get(), get(), get(), get(),
        )
    }

    factoryOf(::GetCurrentPlaybackSpeedUseCase)

    factoryOf(::ChangePlaybackSpeedUseCase)

    singleOf(::PlaybarIntentResolver)
}
