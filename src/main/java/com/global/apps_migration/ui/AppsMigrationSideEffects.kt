package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviSideEffects

sealed class AppsMigrationSideEffects : MviSideEffects {
    /**
     * Opens the main app, or its download page when it is not installed.
     */
    data object OpenOrDownloadGlobalPlayer : AppsMigrationSideEffects()
}
