package com.global.localization

import com.global.localization.presenters.LocalizationPresenter
import org.koin.dsl.module

val localizationModule = module {
    // The brand settings come from the injection parameters, the rest from the graph. As a
    // factory, it builds a new presenter on each request.
    factory { LocalizationPresenter(get(), get(), get(), get(), it.get()) }
}
