/*
 * Wraps the migration content in the design-system theme, so the screen is composed inside that
 * theme's scope.
 */
package com.global.apps_migration.ui

import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystemTheme

internal class AppsMigrationActivityOnCreateTheme(
  private val activity: AppsMigrationActivity
) {

  @Composable
  operator fun invoke() = DesignSystemTheme { AppsMigrationActivityOnCreateContent(activity)() }
}
