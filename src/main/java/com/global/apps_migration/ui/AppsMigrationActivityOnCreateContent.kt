/*
 * Composable entry that renders the migration screen, passing the activity's open-or-download
 * method as the screen's callback.
 */
package com.global.apps_migration.ui

import androidx.compose.runtime.Composable

internal class AppsMigrationActivityOnCreateContent(
  private val activity: AppsMigrationActivity
) {

  @Composable
  operator fun invoke() = AppsMigrationScreen(
    openGlobalPlayerIfInstalledOrElseDownload = activity::openGlobalPlayerIfInstalledOrElseDownload
  )
}
