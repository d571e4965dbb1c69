/*
 * Hosts the DRM token management screen in its own activity. Edge-to-edge is enabled before
 * super.onCreate, the screen is themed, and its back action finishes the activity.
 */
package com.global.drm.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.global.design_system.theme.DesignSystemTheme
import com.global.drm.ui.components.DrmTokenManagementScreen

class DrmTokenManagementActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent { DesignSystemTheme { DrmTokenManagementScreen(onBack = ::finish) } }
    }
}
