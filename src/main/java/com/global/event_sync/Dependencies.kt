/*
 * Wires the event sync feature into Koin. The network repository reads pages of events and the
 * database repository stores each topic's sync key, while the use case combines the two. The
 * polling service runs the use case for every registered topic, and the start-up initialiser
 * starts that service when the app starts.
 */
package com.global.event_sync

import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.core.IDependencyKeyPollingWatcher
import com.global.event_sync.domain.EventSyncRepository
import com.global.event_sync.domain.EventSyncUseCase
import com.global.event_sync.domain.SyncHistoryRepository
import com.global.event_sync.domain.TopicSpecFactory
import com.global.event_sync.domain.sync_service.PollingSyncService
import com.global.event_sync.domain.sync_service.PollingSyncServiceAppInitialiser
import com.global.event_sync.domain.sync_service.SyncService
import com.global.event_sync.platform.DbSyncHistoryRepository
import com.global.event_sync.platform.EventSyncApi
import com.global.event_sync.platform.NetworkEventSyncRepository
import com.global.event_sync.platform.SyncHistoryEmitterImpl
import com.global.guacamole.data.bff.config.BffApiFactory
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val eventSyncModule = module {
    // A single emitter is shared, so listeners see saves made by any of the database repository
    // instances the factory below creates.
    singleOf(::SyncHistoryEmitterImpl)
    factory {
        // The unnamed arguments are resolved by type in constructor order. The two watchers are
        // told apart only by the qualifiers "hasKeys" and "screenVisible".
        EventSyncUseCase(get(), get(), get(), get(), get<IDependencyKeyPollingWatcher>(named("hasKeys")), get<IDependencyKeyPollingWatcher>(named("screenVisible")))
    }
    // Each resolution asks the BFF factory for a new API service.
    factory<EventSyncApi> { get<BffApiFactory>().create(EventSyncApi::class.java) }
    factory<EventSyncRepository> { NetworkEventSyncRepository(get(), get()) }
    factoryOf(::DbSyncHistoryRepository) bind SyncHistoryRepository::class
    factoryOf(::PollingSyncService) bind SyncService::class
    // Always hands out the same factory object, which gathers every TopicSpec registered in Koin.
    factory { TopicSpecFactory.instance }
    // Bound to the start-up contract so the app's start-up steps can find it.
    singleOf(::PollingSyncServiceAppInitialiser) bind ApplicationStartupInitialiser::class
}
