package com.global.playbar

import com.global.playbar.playback.MediaStreamInteractor

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Factory binding gives every injection point its own analytics instance; the other two bindings
 * are shared.
 */
val playbarModule = module {
    factoryOf(PlaybarAnalytics::Impl)

    singleOf(::MediaStreamInteractor)

    singleOf(::PlaybarIntentResolver)
}
