/*
 * Actions the migration screen's intents resolve to: load the page, or open the main app.
 */
package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviAction

sealed class AppsMigrationActions : MviAction {
    data object LoadPageAction : AppsMigrationActions()
    data object OpenOrDownloadGlobalPlayerAction : AppsMigrationActions()
}
