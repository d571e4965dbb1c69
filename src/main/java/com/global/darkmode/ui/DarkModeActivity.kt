/*
 * Shows the dark-mode content inside the design-system theme and finishes the activity when that
 * content asks to close.
 */
package com.global.darkmode.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.global.design_system.theme.DesignSystemTheme

/**
 * The dark-mode setting screen opened from settings.
 */
class DarkModeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DesignSystemTheme { DarkModeContent(onClose = ::finish) }
        }
    }
}
