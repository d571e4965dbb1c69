/*
 * Koin module that wires up the DRM components. The API, the token repository and the token
 * preferences are singletons. The use case, the media source factory, the data source pieces, the
 * error handler and the token management UI are factories, so each lookup builds a new instance.
 * The data source factory resolves an interactor for each stream, passing the stream's content id
 * and URL as parameters.
 */
package com.global.drm

import com.global.drm.data.DrmTokenPreferencesImpl
import com.global.drm.api.domain.DrmTokenUserHandler
import com.global.drm.domain.DrmTokenPreferences
import com.global.drm.domain.DrmTokenRepository
import com.global.drm.api.domain.GetDrmTokenUseCase
import com.global.drm.domain.GetDrmTokenUseCaseImpl
import com.global.drm.media3.datasource.DrmDataSourceErrorHandler
import com.global.drm.media3.datasource.DrmDataSourceFactory
import com.global.drm.media3.datasource.DrmDataSourceInteractor
import com.global.drm.media3.datasource.DrmDataSourceInteractorImpl
import com.global.drm.api.media3.source.DrmMediaSourceFactory
import com.global.drm.media3.source.DrmMediaSourceFactoryImpl
import com.global.drm.platform.Api
import com.global.drm.platform.DrmTokenRepositoryImpl
import com.global.drm.api.ui.DrmTokenManagementActivityFactory
import com.global.drm.ui.DrmTokenManagementActivityFactoryImpl
import com.global.drm.api.ui.DrmTokenManagementContent
import com.global.drm.ui.DrmTokenManagementContentImpl
import com.global.drm.ui.DrmTokenManagementViewModel
import com.global.user.models.SignInUserModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val drmModule = module {
    singleOf(Api::Impl) { bind<Api>() }
    // One instance answers lookups for both DrmTokenRepository and DrmTokenUserHandler.
    // SignInUserModel is passed lazily through inject, so it is only resolved when the repository
    // first reads it.
    single { DrmTokenRepositoryImpl(get<Api>().drmApi, inject<SignInUserModel>(), get(), get()) } binds arrayOf(DrmTokenRepository::class, DrmTokenUserHandler::class)

    // DrmTokenPreferences
    singleOf(::DrmTokenPreferencesImpl) { bind<DrmTokenPreferences>() }

    // Registered as a factory, so every request gets a fresh use case.
    factoryOf(::GetDrmTokenUseCaseImpl) { bind<GetDrmTokenUseCase>() }
    // DrmTokenManagementViewModel
    viewModelOf(::DrmTokenManagementViewModel)

    factoryOf(::DrmMediaSourceFactoryImpl) { bind<DrmMediaSourceFactory>() }

    // The data source factory builds an interactor per stream, with the stream's content id and URL.
    factory { DrmDataSourceFactory { contentId, contentUrl -> get<DrmDataSourceInteractor> { parametersOf(contentId, contentUrl) } } }
    // Can only be resolved with the two parameters supplied by the factory above. The remaining
    // dependency comes from the container.
    factory { params -> DrmDataSourceInteractorImpl(params.get(), params.get(), get()) } bind DrmDataSourceInteractor::class

    // Registered only under its own class, with no interface binding.
    factoryOf(::DrmDataSourceErrorHandler)

    // DrmTokenManagementActivityFactory
    factoryOf(::DrmTokenManagementActivityFactoryImpl) { bind<DrmTokenManagementActivityFactory>() }

    // DrmTokenManagementContent
    factoryOf(::DrmTokenManagementContentImpl) { bind<DrmTokenManagementContent>() }
}
