/*
 * Stores the Alexa switch under a single DataStore key. A key that was never set reads as enabled,
 * and toggleAlexa writes the inverse of the current value.
 */
package com.global.debug_menu.main_screen.domain

import com.global.debug_menu.api.domain.AlexaConfigurationHelper
import com.global.guacamole.storage.DataStore

class AlexaConfigurationHelperImpl(
    private val prefs: DataStore
) : AlexaConfigurationHelper {

    override fun isEnabled(): Boolean {
        return prefs.get("ALEXA_FEATURE_KEY", true)
    }

    override fun toggleAlexa() {
        val isEnabled = prefs.get("ALEXA_FEATURE_KEY", true)
        prefs.put("ALEXA_FEATURE_KEY", !isEnabled)
    }
}
