/*
 * Contract for one startup task: a unique name, the names it depends on, where it runs and how
 * often, and a suspending initialise step.
 */
package com.global.app_startup_initialiser.contracts

import android.content.Context

public interface ApplicationStartupInitialiser {
    public val name: String
    public val dependencies: Set<String>
    public val executionContext: StartupExecutionContext
    public val executionMode: StartupExecutionMode

    public suspend fun initialise(context: Context)
}
