/*
 * Runs the startup initialisers with an Android context, suspending until done.
 */
package com.global.app_startup_initialiser.contracts

import android.content.Context

public interface ApplicationStartupInitialiserRunner {
    public suspend fun run(context: Context)
}
