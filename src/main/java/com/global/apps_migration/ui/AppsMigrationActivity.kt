package com.global.apps_migration.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Tells the user this app is retired and sends them to the main app.
 */
class AppsMigrationActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppsMigrationActivityOnCreateTheme(this)() }
    }

    /**
     * The link opens the main app when it is installed and its store page otherwise.
     */
    fun openGlobalPlayerIfInstalledOrElseDownload(link: String) {
        if (link.isEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device can open the link.
        }
    }
}
