package com.global.localization.views

import com.global.guacamole.data.services.LocalizedStation

/** Told which local station the user picked on the localization screen. */
fun interface LocalizationViewListener {
    fun onItemClicked(station: LocalizedStation)
}
