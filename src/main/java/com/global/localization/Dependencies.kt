package com.global.localization

import com.global.localization.presenters.LocalizationPresenter
import org.koin.dsl.module

val localizationModule = module {
    // All five constructor arguments come from the injection parameters, in constructor order. As
    // a factory, it builds a new presenter on each request.
    factory { LocalizationPresenter(it.get(), it.get(), it.get(), it.get(), it.get()) }
}
