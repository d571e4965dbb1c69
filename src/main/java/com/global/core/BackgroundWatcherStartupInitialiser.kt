/*
 * Adds a startup step that runs on every start in the main context. Its only work is to read the
 * injected IBackgroundWatcher so that Koin creates it during app startup.
 */
package com.global.core

import android.content.Context
import com.global.app_startup_initialiser.contracts.IndependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BackgroundWatcherStartupInitialiser: IndependentStartupInitialiser, KoinComponent {
    override val executionMode: StartupExecutionMode
        get() = StartupExecutionMode.ALWAYS
    override val executionContext: StartupExecutionContext
        get() = StartupExecutionContext.MAIN

    override val name: String
        get() = "BackgroundWatcher"

    /**
     * Koin's inject is lazy, so the watcher is not built until initialise reads this property.
     */
    private val backgroundWatcher by inject<IBackgroundWatcher>()

    override suspend fun initialise(context: Context) {
      // Construct IBackgroundWatcher
      backgroundWatcher
    }

    companion object
}
