package com.global.settings.ui

/** Extras of the intent that opens the settings screen. */
object SettingsActivityBaseNavigator {
    /** The link the settings screen follows once it is shown; the settings root link puts it. */
    const val EXTRA_NAVIGATION = "nextOpenLink"
}
