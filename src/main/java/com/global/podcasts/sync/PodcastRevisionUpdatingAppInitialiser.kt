/*
 * A startup step that registers PodcastRevisionUpdating with the revision store on every launch.
 * It runs on the IO context, after the initialiser named CustomDBMigrationsManager.
 */
package com.global.podcasts.sync

import android.content.Context
import com.global.app_startup_initialiser.contracts.DependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PodcastRevisionUpdatingAppInitialiser: DependentStartupInitialiser, KoinComponent {

    override val name: String = "PodcastRevisionUpdating"

    override val dependencies: Set<String> = setOf("CustomDBMigrationsManager")

    override val executionMode: StartupExecutionMode = StartupExecutionMode.ALWAYS

    override val executionContext: StartupExecutionContext = StartupExecutionContext.IO

    /**
     * Koin resolves this lazily on first access, which happens inside initialise.
     */
    private val revisionUpdating: PodcastRevisionUpdating by inject()

    override suspend fun initialise(context: Context) {
        revisionUpdating.register()
    }
}
