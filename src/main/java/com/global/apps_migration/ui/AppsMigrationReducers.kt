/*
 * Turns a loaded payload into a state update: loadPageReducer returns a function that runs on the
 * current AppsMigrationViewState and copies in all four payload fields, leaving any other state
 * fields unchanged.
 */
package com.global.apps_migration.ui

import com.global.apps_migration.domain.AppsMigrationPayload

internal object AppsMigrationReducers {
    fun loadPageReducer(appsMigrationPayload: AppsMigrationPayload): AppsMigrationViewState.() -> AppsMigrationViewState {
        return {
            copy(
                title = appsMigrationPayload.title,
                description = appsMigrationPayload.description,
                imageUrl = appsMigrationPayload.imageUrl,
                link = appsMigrationPayload.link
            )
        }
    }
}
