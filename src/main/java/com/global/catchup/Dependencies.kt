package com.global.catchup

import com.global.catchup.api.Api
import com.global.catchup.api.CatchUpAnalytics
import com.global.catchup.api.CatchUpInteractor
import com.global.catchup.api.CatchUpInteractorImpl
import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.catchup.api.CatchUpMyLibraryModelImpl
import com.global.catchup.api.domain.CatchUpEpisodesRepository
import com.global.catchup.api.domain.HandleCatchUpAutoDownloadsDialogResultUseCase
import com.global.catchup.api.domain.ShouldShowCatchUpAutoDownloadsDialogUseCase
import com.global.catchup.api.models.CatchUpPlayerModel
import com.global.catchup.expire.ExpireWorkerManager
import com.global.catchup.platform.NetworkCatchUpEpisodesRepository
import com.global.catchup.playback.player.CatchUpPlayerModelImpl
import com.global.catchup.sync.CatchUpRevisionUpdating
import com.global.catchup.views.brands.CatchUpBrandsMviCoreFactory
import com.global.catchup.views.brands.CatchUpFragmentProvider
import com.global.catchup.views.schedule.ScheduleIdentifier
import com.global.catchup.views.schedule.SchedulePresenter
import com.global.catchup.views.scheduleday.ScheduleDayPresenter
import com.global.catchup.views.settings.CatchUpSettingsMviCoreFactory
import com.global.guacamole.brand.BrandData
import java.util.Date
import com.global.guacamole.data.bff.catchup.CatchUpApi
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val catchUpModule = module {
    single<Api> { Api.Impl(get()) }
    single<CatchUpApi> { get<Api>().catchup }
    singleOf(::CatchUpAnalyticsImpl) { bind<CatchUpAnalytics>() }
    factoryOf(::CatchUpInteractorImpl) { bind<CatchUpInteractor>() }
    single<CatchUpMyLibraryModel> { CatchUpMyLibraryModelImpl(get(), get(), get(), get(), get(), get(), get()) }
    singleOf(::CatchUpPlayerModelImpl) { bind<CatchUpPlayerModel>() }
    singleOf(::CatchUpRevisionUpdating)
    single<ExpireWorkerManager> { ExpireWorkerManager.Impl(get()) }
    factoryOf(::NetworkCatchUpEpisodesRepository) { bind<CatchUpEpisodesRepository>() }
    factoryOf(::ShouldShowCatchUpAutoDownloadsDialogUseCase)
    factoryOf(::HandleCatchUpAutoDownloadsDialogResultUseCase)
    factoryOf(::CatchUpBrandsMviCoreFactory)
    factoryOf(::CatchUpSettingsMviCoreFactory)
    // The navigator completes schedule and show episode links built from an href alone through these.
    factoryOf(::ScheduleLinkTransformer)
    factoryOf(::ShowEpisodeLinkTransformer)
    // The page group's nested host injects it to show the brands screen as a page.
    single { CatchUpFragmentProvider() }
    // The schedule screen passes what it shows and a function giving its origin.
    factory { (identifier: ScheduleIdentifier, getOrigin: () -> String) ->
        SchedulePresenter(identifier, getOrigin, get(), get(), get(), get(), get())
    }
    // The schedule day screen passes its brand and functions giving its station, date and origin.
    factory { (brand: BrandData, stationId: () -> Int, date: () -> Date, origin: () -> String) ->
        ScheduleDayPresenter(brand, stationId, date, origin, get(), get(), get(), get(), get())
    }
}
