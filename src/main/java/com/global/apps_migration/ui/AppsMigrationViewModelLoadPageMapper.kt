/*
 * Maps a loaded payload to a function from the old view state to the new one, built by the
 * load-page reducer; applying that function performs the update.
 */
package com.global.apps_migration.ui

import com.global.apps_migration.domain.AppsMigrationPayload
import io.reactivex.rxjava3.functions.Function

internal object AppsMigrationViewModelLoadPageMapper :
  Function<AppsMigrationPayload, (AppsMigrationViewState) -> AppsMigrationViewState> {

  override fun apply(brandAppsMigrationPayload: AppsMigrationPayload): (AppsMigrationViewState) -> AppsMigrationViewState {
    return AppsMigrationReducers.loadPageReducer(brandAppsMigrationPayload)
  }
}
