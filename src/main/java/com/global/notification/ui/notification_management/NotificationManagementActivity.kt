/*
 * Hosts the notification management screen in an edge-to-edge Compose activity inside the
 * design-system theme. The screen's settings callback opens the system notification settings page
 * for this app's package, and its back callback finishes the activity.
 */
package com.global.notification.ui.notification_management

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.global.design_system.theme.DesignSystemTheme

public class NotificationManagementActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            DesignSystemTheme {
                // No view model is passed, so the screen takes its default from Koin.
                NotificationManagementScreen(
                    onNavigateToNotificationSettings = {
                        startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                        )
                    },
                    onBack = ::finish,
                )
            }
        }
    }
}
