/*
 * Hosts the environment screen edge to edge in the design-system theme; back finishes the
 * activity, and all selectors show because EnvironmentContent's enableDebug defaults to true.
 */
package com.global.debug_menu.environment.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.global.design_system.theme.DesignSystemTheme

class EnvironmentActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            DesignSystemTheme {
                EnvironmentContent(onBack = ::finish)
            }
        }
    }
}
