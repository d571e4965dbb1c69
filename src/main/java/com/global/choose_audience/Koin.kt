/*
 * Declares the Koin module for the manage audience feature. The API client and the audience
 * repository are singletons, while the use cases and analytics are factories built anew for each
 * injection. Interfaces are bound to their Impl classes, so consumers can ask for Api,
 * AudienceAnalytics or GetAudienceIdHeaderValueUseCase. Every use case and the analytics receive
 * the single AudienceRepository, so they all read and write the same store.
 */
package com.global.choose_audience

import com.global.choose_audience.api.domain.GetAudienceIdHeaderValueUseCase
import com.global.choose_audience.domain.AudienceAnalytics
import com.global.choose_audience.domain.AudienceRepository
import com.global.choose_audience.domain.use_cases.FetchAndStoreRemoteAudiencesUseCase
import com.global.choose_audience.domain.use_cases.GetAudienceIdHeaderValueUseCaseImpl
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase
import com.global.choose_audience.domain.use_cases.IsManageAudienceEnabledUseCase
import com.global.choose_audience.domain.use_cases.ResetAudiencesUseCase
import com.global.choose_audience.domain.use_cases.SetEnableAudienceUseCase
import com.global.choose_audience.domain.use_cases.SetManageAudienceEnabledUseCase
import com.global.choose_audience.platform.Api
import com.global.choose_audience.ui.model.ManageAudienceViewModel
import com.global.guacamole.storage.DataStoreFactory
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val manageAudienceModule = module {
    // One instance for the app, resolvable both as Api and as Api.Impl.
    singleOf(Api::Impl) { bind<Api>() }
    // Built through Koin's view model support, with its constructor arguments resolved from this
    // and other modules.
    viewModelOf(::ManageAudienceViewModel)
    factoryOf(::GetLocalAudiencesUseCase)
    factoryOf(::FetchAndStoreRemoteAudiencesUseCase)
    factoryOf(::ResetAudiencesUseCase)
    factoryOf(::IsManageAudienceEnabledUseCase)
    factoryOf(::SetManageAudienceEnabledUseCase)
    factoryOf(::SetEnableAudienceUseCase)
    // Callers resolve it by its interface type, GetAudienceIdHeaderValueUseCase.
    factoryOf(::GetAudienceIdHeaderValueUseCaseImpl) { bind<GetAudienceIdHeaderValueUseCase>() }
    factoryOf(AudienceAnalytics::Impl) { bind<AudienceAnalytics>() }
    // The chosen audiences are kept in a store of their own.
    single { AudienceRepository(get(), get<DataStoreFactory>().create("ManageAudienceDataStore")) }
}
