package com.global.settings

import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.api.platform.PlaybackPreferences
import com.global.settings.domain.FetchBrandSettingsDetailUseCase
import com.global.settings.domain.FetchSettingsUseCase
import com.global.settings.platform.PlaybackPreferencesImpl
import com.global.settings.qrcode.NotificationQRPresenter
import com.global.settings.ui.SettingsPresenter
import com.global.userconsent.GetSourcePointParamsInteractor

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val settingsModule = module {
    // factoryOf builds a new instance on each injection, so presenters and use cases are never
    // shared.
    factoryOf(::NotificationQRPresenter)

    factoryOf(::SettingsPresenter)

    factoryOf(::GetAlexaExternalLinkUseCase)

    factoryOf(::FetchSettingsUseCase)

    factoryOf(::FetchBrandSettingsDetailUseCase)

    factoryOf(::GetSourcePointParamsInteractor)

    // One shared instance is exposed as PlaybackPreferences, so every consumer sees the same
    // preferences.
    singleOf(::PlaybackPreferencesImpl) { bind<PlaybackPreferences>() }
}
