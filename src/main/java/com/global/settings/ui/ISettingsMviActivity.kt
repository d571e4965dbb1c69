package com.global.settings.ui

/** The settings screen as its navigation sees it: it can restart the app from the splash screen. */
interface ISettingsMviActivity {
    val restartMainActivity: () -> Unit
}
