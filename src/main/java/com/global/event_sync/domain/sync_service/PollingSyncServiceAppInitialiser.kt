/*
 * Registers the event sync as a start-up step that runs on every start, on the IO context.
 */
package com.global.event_sync.domain.sync_service

import android.content.Context
import com.global.app_startup_initialiser.contracts.IndependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode

/** Start-up step that starts the event sync. */
class PollingSyncServiceAppInitialiser(private val syncService: SyncService) : IndependentStartupInitialiser {

    override val name: String = "PollingSyncService"

    override val executionMode: StartupExecutionMode = StartupExecutionMode.ALWAYS

    override val executionContext: StartupExecutionContext = StartupExecutionContext.IO

    /**
     * Returns as soon as the pulls are subscribed. The pulls run on the IO scheduler and are not
     * awaited.
     */
    override suspend fun initialise(context: Context) = syncService.start()
}
