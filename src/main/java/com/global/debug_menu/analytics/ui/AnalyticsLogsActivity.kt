/*
 * Hosts the analytics log screen: it draws edge to edge and shows AnalyticsLogsContent inside the
 * design system theme.
 */
package com.global.debug_menu.analytics.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.design_system.theme.DesignSystemTheme

class AnalyticsLogsActivity : BehaviorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            DesignSystemTheme {
                // Passing finish as onBack makes a back action from the content close this
                // activity.
                AnalyticsLogsContent(onBack = ::finish)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
