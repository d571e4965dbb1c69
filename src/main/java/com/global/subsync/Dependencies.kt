/*
 * Registers the subscription sync objects as Koin singletons. Each get() lets Koin supply a
 * constructor argument, so RevisionDispatchManager receives the store and SyncModel receives the
 * Api declared here.
 */
package com.global.subsync

import com.global.guacamole.playback.ISyncWorkerManager
import com.global.guacamole.playback.SignOutDataCleanerUseCase
import com.global.subsync.api.Api
import com.global.subsync.api.SyncModel
import com.global.subsync.revision.RevisionDispatchManager
import com.global.subsync.revision.RevisionUpdatingStore
import com.global.subsync.sync.SignOutDataCleanerUseCaseImpl
import com.global.subsync.sync.SyncManager
import com.global.subsync.sync.SyncWorkerManager
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val subsyncModule = module {
    single<Api> { Api.Impl(get()) }
    single<RevisionUpdatingStore> { RevisionUpdatingStore.Impl() }
    single<RevisionDispatchManager> { RevisionDispatchManager.Impl(get(), get()) }
    single<SyncModel> { SyncModel.Impl(get(), get()) }
    // singleOf builds the class from its constructor, and bind also exposes it under the
    // interface.
    singleOf(SyncManager::Impl) { bind<SyncManager>() }
    single<ISyncWorkerManager> { SyncWorkerManager(get()) }
    singleOf(::SignOutDataCleanerUseCaseImpl) { bind<SignOutDataCleanerUseCase>() }
}
