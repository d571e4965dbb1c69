/*
 * Registers the settings feature's objects in a Koin module. Presenters, use cases, repositories
 * and QR helpers are factories, built fresh for each request. Api, the two analytics types and
 * playback preferences are singletons shared by everyone who asks for them. Two entries need a
 * parameter from the caller when they are resolved. The settings NamespaceLookup is registered
 * under a qualifier so that it can sit alongside other NamespaceLookup bindings.
 */
package com.global.settings

import com.global.expressions.api.data.NameSpace
import com.global.expressions.api.domain.NamespaceLookup
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.brand.presenters.BrandSettingsPresenter
import com.global.settings.domain.BrandSettingsDetailRepository
import com.global.settings.domain.LinkingAnalytics
import com.global.settings.domain.LinkingRepository
import com.global.settings.expressions.SettingsNamespaceLookup
import com.global.settings.domain.SettingsRepository
import com.global.settings.platform.Api
import com.global.settings.platform.BrandSettingsDetailRepositoryImpl
import com.global.settings.platform.LinkingAnalyticsImpl
import com.global.settings.platform.LinkingRepositoryImpl
import com.global.settings.platform.SettingsRepositoryImpl
import com.global.settings.qrcode.NotificationQRInteractor
import com.global.settings.qrcode.QRBitmapFactory
import com.global.settings.sleep.SleepTimer
import com.global.settings.api.platform.PlaybackPreferences
import com.global.settings.domain.FetchBrandSettingsDetailUseCase
import com.global.settings.domain.FetchSettingsUseCase
import com.global.settings.platform.PlaybackPreferencesImpl
import com.global.settings.qrcode.NotificationQRPresenter
import com.global.settings.ui.SettingsPresenter
import com.global.settings.ui.linking.LinkingViewModel
import com.global.userconsent.GetSourcePointParamsInteractor

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val settingsModule = module {
    factoryOf(::NotificationQRPresenter)
    factoryOf(::NotificationQRInteractor)
    factoryOf(::QRBitmapFactory)
    // This is a single instance, so the settingsApi and linkingApi handed to the brand-detail and
    // linking repositories below both come from the same Api object.
    single<Api> { Api.Impl(get()) }
    // Both constructor arguments are resolved by type when the singleton is first requested.
    // Resolution fails at that moment if either type has no binding.
    single<SettingsAnalytics> { SettingsAnalytics.Impl(get(), get()) }
    single<LinkingAnalytics> { LinkingAnalyticsImpl(get()) }
    // The repository is bound to the SettingsRepository interface, so consumers must inject that
    // type rather than SettingsRepositoryImpl.
    factory<SettingsRepository> { SettingsRepositoryImpl(get()) }
    factory<BrandSettingsDetailRepository> { BrandSettingsDetailRepositoryImpl(get<Api>().settingsApi) }
    // This uses a constructor reference to the AlexaAppUtil type nested in
    // GetAlexaExternalLinkUseCase, and each of its parameters is resolved with get().
    factoryOf(GetAlexaExternalLinkUseCase::AlexaAppUtil)
    factoryOf(::SleepTimer)
    // The brand is the caller's parameter 0.
    factory { params -> BrandSettingsPresenter(get(), params.get(), get(), get(), get(), get(), get(), get(), get()) }

    // factoryOf resolves every constructor parameter from the container. Unlike the brand
    // presenter above, it cannot take a caller parameter.
    factoryOf(::SettingsPresenter)

    factoryOf(::GetAlexaExternalLinkUseCase)

    factoryOf(::FetchSettingsUseCase)

    factoryOf(::FetchBrandSettingsDetailUseCase)

    factoryOf(::GetSourcePointParamsInteractor)

    factory<LinkingRepository> { LinkingRepositoryImpl(get<Api>().linkingApi) }
    // The linked services are the caller's parameter 0.
    viewModel { params -> LinkingViewModel(get(), params.get(), get(), get(), get(), get(), get()) }

    // The user module registers its own lookup under NameSpace.USER; the qualifier keeps them apart.
    factory<NamespaceLookup>(named(NameSpace.SETTINGS)) { SettingsNamespaceLookup(get()) }

    // One PlaybackPreferencesImpl instance is registered under both its own class and the
    // PlaybackPreferences interface, so both lookups return the same object.
    singleOf(::PlaybackPreferencesImpl) { bind<PlaybackPreferences>() }
}
