/*
 * Shows AppsMigrationContent with a fixed, fully filled view state so the migration screen can be
 * checked in the Compose tooling preview.
 */
package com.global.apps_migration.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun AppsMigrationPreview() = AppsMigrationContent(
    AppsMigrationViewState(
        title = "Upgrade now\nThis app has been retired",
        description = "You can access Station Nine on Audio Hub using your existing account.\n\n" +
                "Remember to look for the Audio Hub icon on your device once you've upgraded!",
        imageUrl = "https://images.example/images/657786?signature=SIGNATURE_PLACEHOLDER",
        link = "https://app-link.example/download"
    ),
    onIntent = {},
)
