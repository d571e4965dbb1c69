/*
 * What the migration screen asks for: load its page, or open or download the main app.
 */
package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviIntent

sealed class AppsMigrationIntents : MviIntent {
    data object LoadPageIntent : AppsMigrationIntents()
    data object OpenOrDownloadGlobalPlayerIntent : AppsMigrationIntents()
}
