/*
 * Holds the title, description, image address and link the migration screen shows; each defaults
 * to empty.
 */
package com.global.apps_migration.ui

import com.global.guacamole.mvi3.MviState

data class AppsMigrationViewState(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val link: String = ""
) : MviState
