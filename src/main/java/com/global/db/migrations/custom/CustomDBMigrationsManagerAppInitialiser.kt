/*
 * Runs the custom database migrations as a start-up step: the app start-up system calls
 * initialise, which hands straight to the manager's start. The settings make the step run on every
 * start, on the IO context, so the blocking migrations stay off the main thread.
 */
package com.global.db.migrations.custom

import android.content.Context
import com.global.app_startup_initialiser.contracts.IndependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode

/** Start-up step "CustomDBMigrationsManager", which other steps that read the database wait for. */
class CustomDBMigrationsManagerAppInitialiser(
    private val manager: CustomDBMigrationsManager,
) : IndependentStartupInitialiser {

    /**
     * This name is the key by which other start-up steps can declare that they depend on this one.
     */
    override val name: String = "CustomDBMigrationsManager"

    /**
     * ALWAYS runs the step on every start, so each migration must be safe to run again.
     */
    override val executionMode: StartupExecutionMode = StartupExecutionMode.ALWAYS

    /**
     * The IO context matters because the migrations block while they read and write the database.
     */
    override val executionContext: StartupExecutionContext = StartupExecutionContext.IO

    /**
     * Suspends only in name, since start runs every migration synchronously and in order, and an
     * exception thrown by any migration leaves the rest unrun.
     */
    override suspend fun initialise(context: Context) = manager.start()
}
